// Stand-in for the VPN SDK's transport registration (vendor code that no registry serves).
package lib.vpn.sdk;

import java.util.List;
import java.util.concurrent.Callable;

public class TransportRegistrationTask implements Callable<Void> {
    public final SdkTasks tasks;
    public final List<TransportConfig> transports;

    public TransportRegistrationTask(SdkTasks tasks, List<TransportConfig> transports) {
        this.tasks = tasks;
        this.transports = transports;
    }

    @Override
    public Void call() {
        for (TransportConfig transport : transports) {
            tasks.transports.put(transport.name, transport);
        }
        return null;
    }
}
