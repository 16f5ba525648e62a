/*
 * Handles the backend reply to a server-list click: an error goes to handleError, true opens
 * ServerActivity and shows a ready interstitial, and false shows "Login please".
 */
package app.ui.callbacks;

import android.content.Intent;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;
import com.cyverex.xnxxvpnturbo.Activity.ServerActivity;

import d.a.i.o.n;

public class ServerLaunchCallback implements d.a.i.m.a {
    public final MainActivity activity;

    public ServerLaunchCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(n error) {
        this.activity.handleError(error);
    }

    @Override
    public void b(Object result) {
        // Replies that arrive while isForeground is false are dropped without opening a screen, an
        // ad or a message.
        if (!this.activity.isForeground) {
            return;
        }
        if ((Boolean) result) {
            Intent intent = new Intent(this.activity, ServerActivity.class);
            // The request code 1200 comes back to MainActivity's onActivityResult along with
            // ServerActivity's result.
            this.activity.startActivityForResult(intent, 1200);
            if (this.activity.interstitialAd.isReady()) {
                this.activity.interstitialAd.showAd();
            }
            return;
        }
        this.activity.showMessage("Login please");
    }
}
