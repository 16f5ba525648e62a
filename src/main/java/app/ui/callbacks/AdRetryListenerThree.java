/*
 * Applies the same interstitial retry policy as AdRetryListener and shares
 * MainActivity.retryAttempt and interstitialAd with it. A hidden ad or a display failure triggers
 * a reload, a failed load schedules another after a delay, and a successful load resets the
 * counter.
 */
package app.ui.callbacks;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

import java.util.concurrent.TimeUnit;

public class AdRetryListenerThree implements MaxAdListener {

    public final MainActivity activity;

    public AdRetryListenerThree(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        MainActivity.incrementRetryAttempt(activity);
        // Exponential backoff, capped at 2^6 seconds.
        long retryDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, activity.retryAttempt)));
        // The no-argument Handler binds to the calling thread's Looper, so this callback has to
        // arrive on a thread that has one; the runnable then reloads on that thread after
        // retryDelayMillis.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.interstitialAd.loadAd();
            }
        }, retryDelayMillis);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        activity.retryAttempt = 0;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }
}
