/*
 * Runs the VPN's main screen: onCreate restores the saved location from the shared preferences,
 * wires the buttons and the drawer, registers a StatusUpdateTask with the VPN client and starts
 * loading an interstitial ad. statusText is the state every part shares: StatusUpdateTask writes
 * the name of each new VPN state into it, the label updaters read it, and isConnected compares it
 * to decide whether the main button stops or starts the VPN and whether a new location needs a
 * restart. A location picked on the server screen comes back through onActivityResult under
 * request code 1200.
 */
package com.cyverex.xnxxvpnturbo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cyverex.xnxxvpnturbo.MyApplication;
import com.cyverex.xnxxvpnturbo.R;
import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;
import com.google.android.material.navigation.NavigationView;

import app.ui.callbacks.AdRetryListener;
import app.ui.callbacks.DisconnectListener;
import app.ui.callbacks.DrawerOpenClickListener;
import app.ui.callbacks.MainButtonClickListener;
import app.ui.callbacks.MainStatusTextUpdater;
import app.ui.callbacks.ReconnectListener;
import app.ui.callbacks.ServerOpenClickListener;
import app.ui.callbacks.UiBridgeCallback;
import app.ui.callbacks.VpnStartCallback;
import d.a.f.y5;
import d.a.i.o.n;
import lib.support.common.prefs.ThemeResolver;
import lib.vpn.sdk.VpnStateListener;

import java.util.Locale;

/**
 * The main screen: the VPN's status, its connect/disconnect button, the server choice and the
 * drawer that leads to the browser.
 */
public class MainActivity extends AppCompatActivity {
    public MaxInterstitialAd interstitialAd;
    /**
     * Raised by incrementRetryAttempt; nothing in this class reads or resets it.
     */
    public int retryAttempt;
    public DrawerLayout drawerLayout;
    public TextView statusTextView;
    public Button serverButton;
    /**
     * The name of the VPN's last state; null until the first change.
     */
    public String statusText;
    public String selectedLocation;
    /**
     * True between onResume and onPause.
     */
    public boolean isForeground;

    public static void incrementRetryAttempt(MainActivity activity) {
        activity.retryAttempt++;
    }

    /**
     * The start's outcome arrives later in VpnStartCallback, not as a return value.
     */
    public static void startVpn(MainActivity activity) {
        MyApplication.vpnClient.getBackend().b(new VpnStartCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        statusTextView = findViewById(R.id.status);
        serverButton = findViewById(R.id.server_button);
        // An empty default means no saved choice, which showLocation shows as "Best Server".
        selectedLocation = ThemeResolver.preferences.getString("sname", "");
        showLocation();

        findViewById(R.id.main_button).setOnClickListener(new MainButtonClickListener(this));
        serverButton.setOnClickListener(new ServerOpenClickListener(this));
        findViewById(R.id.menu_button).setOnClickListener(new DrawerOpenClickListener(this));
        NavigationView navigationView = findViewById(R.id.navigation);
        // Every drawer item does the same thing, closing the drawer and opening the browser; which
        // item was picked is not checked.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, WebActivity.class));
                return true;
            }
        });

        StatusUpdateTask statusUpdateTask = new StatusUpdateTask(this);
        // The listener is registered first, then one label update is posted at once, so the label
        // is filled before any state change arrives.
        MyApplication.vpnClient.a().addStateListener(statusUpdateTask);
        runOnUiThread(new MainStatusTextUpdater(statusUpdateTask));

        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(new AdRetryListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, the reverse order of onResume.
        isForeground = false;
        super.onPause();
    }

    public void onMainButtonClick() {
        // A null or any other non-CONNECTED state counts as disconnected, so the button starts the
        // VPN in every state but CONNECTED.
        if (isConnected()) {
            MyApplication.vpnClient.a().stop(new DisconnectListener(this));
        } else {
            startVpn(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, or a cancelled pick, leaves the location and the connection
        // untouched.
        if (requestCode == 1200 && resultCode == RESULT_OK) {
            selectedLocation = data.getStringExtra("country");
            showLocation();
            // When not connected, the new location only changes the button's text here.
            if (isConnected()) {
                new RestartTask(this).run();
            }
        }
    }

    public void handleError(n error) {
        showMessage(error.getMessage());
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private boolean isConnected() {
        // Compared by enum name against the stored string, so a null statusText gives false rather
        // than an exception.
        return y5.CONNECTED.name().equals(statusText);
    }

    private void showLocation() {
        // A Locale with an empty language turns a country code into its display name in the device
        // language, for example "DE" into "Germany" on an English device.
        serverButton.setText(selectedLocation == null || selectedLocation.isEmpty()
                ? "Best Server" : new Locale("", selectedLocation).getDisplayCountry());
    }

    /**
     * Follows the VPN's state into the status label.
     */
    public static class StatusUpdateTask implements VpnStateListener {
        public final MainActivity mainActivity;

        public StatusUpdateTask(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onStateChanged(y5 state) {
            // Set before posting the updater, which reads the field only when it runs on the UI
            // thread, possibly after a later change has overwritten it.
            mainActivity.statusText = state.name();
            mainActivity.runOnUiThread(new MainStatusTextUpdater(this));
        }

        @Override
        public void onError(n error) {
            // The error itself is not shown here; the client is asked for its current state, and
            // UiBridgeCallback carries the answer back to the UI thread.
            MyApplication.vpnClient.a().getState(new UiBridgeCallback(this));
        }
    }

    /**
     * Stops the VPN so that ReconnectListener starts it again on the new location.
     */
    public static class RestartTask implements Runnable {
        public final MainActivity mainActivity;

        public RestartTask(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void run() {
            MyApplication.vpnClient.a().stop(new ReconnectListener(this));
        }
    }
}
