/*
 * Helpers shared by the screen tests: idle drains the main looper, waitFor advances the looper and
 * the clock until a condition holds, and newClient empties the client registry and repeats the
 * app's SDK start. vpn() reaches the v3 behind MyApplication.vpnClient so that tests can read its
 * session and state.
 */
package com.cyverex.xnxxvpnturbo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyverex.xnxxvpnturbo.Activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import d.a.f.v3;
import d.j.a.state.StateHolder;
import lib.vpn.sdk.VpnClient;
import lib.vpn.sdk.VpnSdk;

/**
 * What the tests share: the main looper, and a new "[vpnAccess]" client for each test.
 */
final class TestSupport {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, and the clock, until the condition holds, for work that other threads
     * hand to it.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after at most 250 rounds of 20 ms, about 5 s of both looper time and wall time.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Registers a new client as the app start does; when asked, the splash logs it in.
     */
    static void newClient(boolean loggedIn) throws Exception {
        VpnClient.CLIENTS.clear();
        ((MyApplication) RuntimeEnvironment.getApplication()).initVpnSdk();
        // Blocks until a no-op task, put on the SDK's executor after initVpnSdk, has run.
        VpnSdk.getInstance().tasks.executor.submit(() -> null).get();
        if (loggedIn) {
            StateHolder.splashRestarts = 0;
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle();
            // Takes the splash's started activity off Robolectric's shared record, so a later
            // getNextStartedActivity sees only what the test itself started.
            shadowOf(splash).getNextStartedActivity();
        }
    }

    static v3 vpn() {
        return (v3) MyApplication.vpnClient.a();
    }
}
