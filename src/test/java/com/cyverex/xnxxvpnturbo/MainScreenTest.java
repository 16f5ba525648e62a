/*
 * Drives MainActivity under Robolectric against a freshly registered, logged-in client and checks
 * what the user sees: the status label, toasts, the server button text, the drawer and the next
 * started activity. Each test reads the session and state that v3 keeps through vpn(). The ad test
 * flips the static load-failure switch of MaxInterstitialAd, so it switches it back in a finally
 * block.
 */
package com.cyverex.xnxxvpnturbo;

import static com.cyverex.xnxxvpnturbo.TestSupport.idle;
import static com.cyverex.xnxxvpnturbo.TestSupport.newClient;
import static com.cyverex.xnxxvpnturbo.TestSupport.vpn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.anchorfree.sdk.SessionConfig;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cyverex.xnxxvpnturbo.Activity.MainActivity;
import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import d.a.f.y5;
import lib.support.common.prefs.ThemeResolver;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;
    private TextView status;

    @Before
    public void setUp() throws Exception {
        // The client is registered and logged in before the activity is built, so every test here
        // starts logged in.
        newClient(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        status = activity.findViewById(R.id.status);
    }

    private void clickMainButton() {
        activity.findViewById(R.id.main_button).performClick();
        idle();
    }

    @Test
    public void mainButtonConnectsThenDisconnectsWithTheLabelFollowing() {
        assertEquals("UNKNOWN", status.getText().toString());
        clickMainButton();
        SessionConfig session = vpn().session;
        assertEquals(Arrays.asList("hydra", "openvpn_tcp", "openvpn_udp"), session.protocols);
        assertEquals("hydra", session.transport);
        // An empty location passes v3.a, which checks only non-empty codes against the server
        // list.
        assertEquals("", session.location);
        assertEquals("bypass", session.rules.get(0).name);
        assertEquals(Collections.singletonList("*wtfismyip.com"), session.rules.get(0).domains);
        assertEquals("VPN Connected", ShadowToast.getTextOfLatestToast());
        assertEquals("CONNECTED", status.getText().toString());
        assertEquals(1, ThemeResolver.preferences.getInt("countConnection", 0));

        clickMainButton();
        assertEquals("VPN Disconnect", ShadowToast.getTextOfLatestToast());
        assertEquals("IDLE", status.getText().toString());
        // v3.stop clears the session, so null here shows that the second click stopped the VPN
        // rather than restarting it.
        assertNull(vpn().session);
    }

    @Test
    public void failingStartTellsTheUserAndKeepsTheLabel() {
        // ZZ is taken to be missing from servers.txt, so v3.a fails with Unknown location before
        // it stores a session.
        activity.selectedLocation = "ZZ";
        clickMainButton();
        assertEquals("Error Connecting", ShadowToast.getTextOfLatestToast());
        assertNull(vpn().session);
        assertEquals("UNKNOWN", status.getText().toString());
    }

    @Test
    public void adLoadFailuresBackOffUpTo64SecondsAndALoadResets() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        MaxInterstitialAd.setLoadsFail(true);
        try {
            activity.interstitialAd.loadAd();
            idle();
            // These are the expected delays in seconds after each failure: attempt n waits 2^n,
            // capped at 64, so the sixth and seventh both wait 64 rather than 64 and 128.
            long[] waits = {2, 4, 8, 16, 32, 64, 64};
            for (int i = 0; i < waits.length; i++) {
                assertEquals(i + 1, activity.retryAttempt);
                // One millisecond short of the delay, the retry must not have fired yet; the last
                // millisecond then lets it run and fail again, raising the count by one.
                looper.idleFor(Duration.ofSeconds(waits[i]).minusMillis(1));
                assertEquals(i + 1, activity.retryAttempt);
                looper.idleFor(Duration.ofMillis(1));
            }
            MaxInterstitialAd.setLoadsFail(false);
            // After seven rounds the count is 8, whose delay is also capped at 64 s; that retry
            // now loads, and a successful load resets the count to 0.
            looper.idleFor(Duration.ofSeconds(64));
            assertEquals(0, activity.retryAttempt);
            assertTrue(activity.interstitialAd.isReady());
        } finally {
            // The switch is static, so leaving it on would make ad loads fail in later tests.
            MaxInterstitialAd.setLoadsFail(false);
        }
    }

    @Test
    public void newLocationWhileConnectedRestartsTheVpnOnIt() {
        clickMainButton();
        // 1200 is the request code MainActivity uses when it opens the server list, as
        // ServerScreenTest checks.
        activity.onActivityResult(1200, Activity.RESULT_OK, new Intent().putExtra("country", "DE"));
        idle();
        assertEquals("DE", vpn().session.location);
        assertEquals(y5.CONNECTED, vpn().state);
        assertEquals("Germany", ((TextView) activity.findViewById(R.id.server_button)).getText().toString());
    }

    @Test
    public void menuButtonOpensTheDrawerWhichOpensTheBrowser() {
        activity.findViewById(R.id.menu_button).performClick();
        // The drawer slides in as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            // Forty frames of 20 ms give the drawer 800 ms of clock to finish sliding in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));

        NavigationView navigation = activity.findViewById(R.id.navigation);
        // Fires the menu item's listener directly, without a tap on the drawn item.
        navigation.getMenu().performIdentifierAction(R.id.browser, 0);
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
