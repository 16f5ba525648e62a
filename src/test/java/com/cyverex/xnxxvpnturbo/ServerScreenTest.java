/*
 * Checks the country list in ServerActivity and how it hands a choice back to MainActivity, under
 * Robolectric. The list comes from the backend's server list through the client that newClient
 * registers, so a logged-out client makes the request fail and the screen close. The last two
 * tests start from the server button in MainActivity: when logged out it only shows a toast, and
 * when logged in it opens the list for a result, and the picked country goes into the next
 * session.
 */
package com.cyverex.xnxxvpnturbo;

import static com.cyverex.xnxxvpnturbo.TestSupport.idle;
import static com.cyverex.xnxxvpnturbo.TestSupport.newClient;
import static com.cyverex.xnxxvpnturbo.TestSupport.vpn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;
import com.cyverex.xnxxvpnturbo.Activity.ServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import lib.support.common.prefs.ThemeResolver;

@RunWith(RobolectricTestRunner.class)
public class ServerScreenTest {

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this works
     * only for rows that are visible after setup.
     */
    private static String rowTitle(ServerActivity activity, int position) {
        TextView title = activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.region_title);
        return title.getText().toString();
    }

    @Test
    public void listShowsBestServerThenCountriesAndATapReturnsTheCountry() throws Exception {
        newClient(true);
        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class).setup().get();
        idle();
        // Ad is the text that MaxAdView.loadAd sets, so it shows that the screen asked for a
        // banner.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.MaxAdView)).getText().toString());
        // There is one row per country code, plus the Best Server row at position 0.
        assertEquals(1 + MyApplication.vpnClient.getBackend().countryCodes().size(), activity.serverAdapter.getItemCount());
        assertEquals("Best Server", rowTitle(activity, 0));
        // Position 2 holds the second country code, which the test takes to be DE in servers.txt.
        assertEquals("Germany", rowTitle(activity, 2));

        activity.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("DE", shadow.getResultIntent().getStringExtra("country"));
        // Both saved keys hold the country code.
        assertEquals("DE", ThemeResolver.preferences.getString("sname", null));
        assertEquals("DE", ThemeResolver.preferences.getString("simage", null));
    }

    @Test
    public void failingListRequestClosesTheScreen() throws Exception {
        newClient(false);
        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class).setup().get();
        idle();
        assertTrue(activity.isFinishing());
        // RESULT_CANCELED means the caller's onActivityResult gets no country.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void serverButtonSaysLoginPleaseWhenLoggedOut() throws Exception {
        newClient(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.server_button).performClick();
        idle();
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverButtonOpensTheListAndThePickedCountryIsUsedByTheNextConnect() throws Exception {
        newClient(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.server_button).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ServerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1200, started.requestCode);

        // Delivers the answer to MainActivity as if ServerActivity had finished with DE.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("country", "DE"));
        assertEquals("Germany", ((TextView) main.findViewById(R.id.server_button)).getText().toString());
        main.findViewById(R.id.main_button).performClick();
        idle();
        assertEquals("DE", vpn().session.location);
    }
}
