/*
 * Listener for a VPN stop: a passes any error to MainActivity.handleError, and b shows "VPN
 * Disconnect" and shows the interstitial only when isReady() reports one loaded.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

import d.a.i.o.n;

public class DisconnectListener implements d.a.i.m.b_2 {

    public final MainActivity activity;

    public DisconnectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n error) {
        activity.handleError(error);
    }

    @Override
    public void b() {
        Toast.makeText(activity, "VPN Disconnect", Toast.LENGTH_SHORT).show();
        if (activity.interstitialAd.isReady()) {
            activity.interstitialAd.showAd();
        }
    }
}
