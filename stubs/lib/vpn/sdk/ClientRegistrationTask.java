// Stand-in for the VPN SDK's client registration (vendor code that no registry serves).
package lib.vpn.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.concurrent.Callable;

public class ClientRegistrationTask implements Callable<Void> {
    public final SdkTasks tasks;
    public final String name;
    public final ClientInfo clientInfo;

    public ClientRegistrationTask(SdkTasks tasks, String name, ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.tasks = tasks;
        this.name = name;
        this.clientInfo = clientInfo;
    }

    @Override
    public Void call() {
        tasks.clients.put(name, clientInfo);
        return null;
    }
}
