/*
 * Shows the list of VPN regions. On create it starts the ad SDK and loads the banner once that SDK
 * is ready. It then sets up a vertical list, shows a progress bar in place of the list, and asks
 * the VPN backend for servers through a callback bound to this activity. It relies on
 * MyApplication.vpnClient having been set during application startup.
 */
package com.cyverex.xnxxvpnturbo.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.cyverex.xnxxvpnturbo.MyApplication;
import com.cyverex.xnxxvpnturbo.R;

import app.ui.callbacks.ServerListCallback;
import d.j.a.region.RegionAdapter;
import d.j.a.region.RegionAdapter.RegionListener;

public class ServerActivity extends AppCompatActivity implements RegionListener {


    public RecyclerView recyclerView;
    public RegionAdapter serverAdapter;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The banner is looked up and loaded only inside the initialization callback, so ad
        // loading waits until the SDK reports it is ready.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                MaxAdView banner = findViewById(R.id.MaxAdView);
                banner.loadAd();
            }
        } );

        progressBar = findViewById(R.id.regions_progress);
        recyclerView = findViewById(R.id.regions_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The activity is passed twice, as the context and as the RegionListener that receives the
        // adapter's region events.
        serverAdapter = new RegionAdapter(this, this);
        recyclerView.setAdapter(serverAdapter);
        // The progress bar shows and the list stays hidden while the request below is pending;
        // INVISIBLE keeps the list's layout space.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);

        // vpnClient is a static set in MyApplication.initVpnSdk; if it were still null here, this
        // call would throw a NullPointerException.
        MyApplication.vpnClient.getBackend()
                .requestServers(new ServerListCallback(this));
    }
}
