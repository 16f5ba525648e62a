/*
 * Checks, with Robolectric, that the app registers its VPN client once, and that the splash login
 * opens the main screen on success and, on failure, restarts once before showing an error.
 */
package com.cyverex.xnxxvpnturbo;

import static com.cyverex.xnxxvpnturbo.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import com.anchorfree.partner.api.ClientInfo;
import com.cyverex.xnxxvpnturbo.Activity.MainActivity;
import com.cyverex.xnxxvpnturbo.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import d.j.a.state.StateHolder;
import lib.vpn.sdk.DefaultVpnClient;
import lib.vpn.sdk.SdkTasks;
import lib.vpn.sdk.VpnClient;
import lib.vpn.sdk.VpnSdk;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

    @Test
    public void appStartRegistersTheClientOnceWithTransportsNotificationAndLogLevel() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        VpnClient client = MyApplication.vpnClient;
        // Called again after the application's own start; the checks below show that this does not
        // register a second client.
        app.initVpnSdk();
        SdkTasks tasks = VpnSdk.getInstance().tasks;
        // An empty task is submitted and awaited as a barrier for work queued earlier on the same
        // executor.
        tasks.executor.submit(() -> null).get();

        // The static client is still the object that was there before the second call.
        assertSame(client, MyApplication.vpnClient);
        assertEquals(Collections.singleton("[vpnAccess]"), VpnClient.CLIENTS.keySet());
        assertTrue(tasks.clients.containsKey("[vpnAccess]"));
        assertEquals(new HashSet<>(Arrays.asList("hydra", "openvpn_tcp", "openvpn_udp")), tasks.transports.keySet());
        assertEquals("example_vpn_channel", tasks.notificationConfig.channelId);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("example_vpn_channel"));
        assertEquals(2, VpnSdk.getInstance().loggingSettings.logLevel);
    }

    @Test
    public void splashLoginOpensTheMainScreen() {
        // The restart counter is static, so it is reset here or a previous test's count would
        // carry over.
        StateHolder.splashRestarts = 0;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // After a successful login the splash finishes, so back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedLoginRestartsTheSplashOnceThenShowsTheError() {
        StateHolder.splashRestarts = 0;
        // A client built here whose anonymous login fails, as the toast checked below shows.
        MyApplication.vpnClient = new DefaultVpnClient(new ClientInfo("YOUR_CARRIER_ID", Collections.<String>emptyList()), null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Intent restart = shadowOf(splash).getNextStartedActivity();
        // The first failure restarts the splash instead of showing the error.
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        idle();
        // The second failure starts nothing and shows the error, so the counter allows exactly one
        // restart: none before, one restart, then the toast.
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals("Login failed: anonymous", ShadowToast.getTextOfLatestToast());
    }
}
