// Stand-in for the ad SDK's banner view (an ad service that no registry serves): a loaded banner
// shows a plain placeholder text.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaxAdView extends TextView {

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        setText("Ad");
    }
}
