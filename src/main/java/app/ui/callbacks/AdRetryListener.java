/*
 * Keeps MainActivity's interstitial ad loaded. It reloads after the ad is hidden or fails to
 * display, retries failed loads after a growing delay, and clears MainActivity.retryAttempt once a
 * load succeeds.
 */
package app.ui.callbacks;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

import java.util.concurrent.TimeUnit;

public class AdRetryListener implements MaxAdListener {
    public final MainActivity activity;

    public AdRetryListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        this.activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // The counter is raised before the delay is computed, so the delay uses the new value. If
        // retryAttempt becomes 3, the wait is 2^3 = 8 s = 8000 ms, and any value of 6 or more
        // gives 64000 ms.
        MainActivity.incrementRetryAttempt(this.activity);
        // Exponential backoff, capped at 2^6 seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRetryListener.this.activity.interstitialAd.loadAd();
            }
        }, TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, this.activity.retryAttempt))));
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        this.activity.retryAttempt = 0;
    }
}
