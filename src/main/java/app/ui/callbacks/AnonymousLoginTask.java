/*
 * Runnable that builds a d.a.c.c.d.a from the string "anonymous" and passes it to the backend's e
 * method, together with a SplashCallback for the same SplashActivity, which handles the reply.
 */
package app.ui.callbacks;

import com.cyverex.xnxxvpnturbo.Activity.SplashActivity;
import com.cyverex.xnxxvpnturbo.MyApplication;

import java.util.Objects;

public final class AnonymousLoginTask implements Runnable {

    public final SplashActivity activity;

    public AnonymousLoginTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        d.a.c.c.d.a authMethod = new d.a.c.c.d.a("anonymous");
        MyApplication.vpnClient.getBackend().e(authMethod, new SplashCallback(activity));
    }
}
