// Stand-in for the VPN SDK's task runner (vendor code that no registry serves): its executor runs
// the SDK's tasks, and it keeps what they register.
package lib.vpn.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SdkTasks {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "vpn-sdk");
        thread.setDaemon(true);
        return thread;
    });
    public final Map<String, ClientInfo> clients = new ConcurrentHashMap<>();
    public final Map<String, TransportConfig> transports = new ConcurrentHashMap<>();
    public volatile NotificationConfig notificationConfig;
}
