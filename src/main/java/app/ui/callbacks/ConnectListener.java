/*
 * VPN start listener created by VpnStartCallback. a shows "Error Connecting" for any error, while
 * b shows a success toast, increments the stored connection count and shows the interstitial if
 * one is ready.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.widget.Toast;

import d.a.i.o.n;
import lib.support.common.prefs.ThemeResolver;

public class ConnectListener implements d.a.i.m.b_2 {
    public final VpnStartCallback owner;

    public ConnectListener(VpnStartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(n error) {
        Toast.makeText(this.owner.activity, "Error Connecting", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b() {
        Toast.makeText(this.owner.activity, "VPN Connected", Toast.LENGTH_SHORT).show();
        // apply() updates the in-memory preferences at once and writes to disk later, so reads
        // that follow already include this connection; for example, a stored 1 becomes 2.
        int connectionCount = ThemeResolver.preferences.getInt("countConnection", 0) + 1;
        SharedPreferences.Editor editor = ThemeResolver.preferences.edit();
        editor.putInt("countConnection", connectionCount);
        editor.apply();
        boolean isRated = ThemeResolver.preferences.getBoolean("isRate", false);
        if (!isRated && ThemeResolver.preferences.getInt("countConnection", 0) == 2 && ThemeResolver.preferences.getInt("countConnection", 0) == 5) {
            ThemeResolver.preferences.getInt("countConnection", 0);
        }

        if (this.owner.activity.interstitialAd.isReady()) {
            this.owner.activity.interstitialAd.showAd();
        }
    }
}
