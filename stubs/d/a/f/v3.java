// Stand-in for the VPN SDK's VPN (vendor code that no registry serves). No tunnel is opened: a
// session that passes the SDK's checks is kept as the connected one.
package d.a.f;

import com.anchorfree.sdk.SessionConfig;

import d.a.i.m.a;
import d.a.i.m.b_2;
import d.a.i.o.n;
import lib.vpn.sdk.Backend;
import lib.vpn.sdk.SdkTasks;
import lib.vpn.sdk.VpnSdk;
import lib.vpn.sdk.VpnStateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class v3 implements n6 {
    public final Backend backend;
    public final SdkTasks tasks;
    public final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();
    public volatile y5 state = y5.IDLE;
    public volatile SessionConfig session;

    public v3(Backend backend, SdkTasks tasks) {
        this.backend = backend;
        this.tasks = tasks;
    }

    @Override
    public void a(SessionConfig config, b_2 callback) {
        n error = null;
        if (!backend.loggedIn) {
            error = new n("Not logged in");
        } else if (!tasks.transports.containsKey(config.transport)) {
            error = new n("Unknown transport: " + config.transport);
        } else if (config.location != null && !config.location.isEmpty()
                && !backend.countryCodes().contains(config.location)) {
            error = new n("Unknown location: " + config.location);
        }
        if (error != null) {
            fail(callback, error);
            return;
        }
        session = config;
        changeState(y5.CONNECTED, callback);
    }

    @Override
    public void stop(b_2 callback) {
        if (state != y5.CONNECTED) {
            fail(callback, new n("Not connected"));
            return;
        }
        session = null;
        changeState(y5.IDLE, callback);
    }

    @Override
    public void getState(a callback) {
        VpnSdk.CALLBACK_EXECUTOR.execute(() -> callback.b(state));
    }

    @Override
    public void addStateListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    private void changeState(y5 newState, b_2 callback) {
        state = newState;
        VpnSdk.CALLBACK_EXECUTOR.execute(() -> {
            for (VpnStateListener listener : listeners) {
                listener.onStateChanged(newState);
            }
            callback.b();
        });
    }

    private void fail(b_2 callback, n error) {
        VpnSdk.CALLBACK_EXECUTOR.execute(() -> {
            for (VpnStateListener listener : listeners) {
                listener.onError(error);
            }
            callback.a(error);
        });
    }
}
