// Stand-in for the ad SDK's interstitial (an ad service that no registry serves). No ad is fetched
// or drawn: a load makes it ready, a show reports it displayed and hidden. Loads fail only after a
// test's own call to setLoadsFail(true).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private static volatile boolean loadsFail;

    public final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored here, whereas the ad SDK uses it to show the interstitial.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (loadsFail) {
                listener.onAdLoadFailed(adUnitId, new MaxError());
            } else {
                ready = true;
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        MaxAd ad = new MaxAd();
        ready = false;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
