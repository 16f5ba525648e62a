// Stand-in for the VPN SDK's notification set-up (vendor code that no registry serves).
package lib.vpn.sdk;

import com.anchorfree.sdk.NotificationConfig;

import java.util.concurrent.Callable;

public class NotificationConfigTask implements Callable<Void> {
    public final SdkTasks tasks;
    public final NotificationConfig config;

    public NotificationConfigTask(SdkTasks tasks, NotificationConfig config) {
        this.tasks = tasks;
        this.config = config;
    }

    @Override
    public Void call() {
        tasks.notificationConfig = config;
        return null;
    }
}
