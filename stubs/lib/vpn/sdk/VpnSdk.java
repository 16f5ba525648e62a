// Stand-in for the VPN SDK's entry point (vendor code that no registry serves).
package lib.vpn.sdk;

import android.os.Handler;
import android.os.Looper;

import lib.vpn.core.LoggingSettings;

import java.util.concurrent.Executor;

public class VpnSdk {
    /**
     * Runs the SDK's callbacks on the main thread.
     */
    public static final Executor CALLBACK_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    private static VpnSdk instance;

    public final SdkTasks tasks = new SdkTasks();
    public final LoggingSettings loggingSettings = new LoggingSettings();

    public static synchronized VpnSdk getInstance() {
        if (instance == null) {
            instance = new VpnSdk();
        }
        return instance;
    }
}
