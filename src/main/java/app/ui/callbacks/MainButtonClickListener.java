/*
 * Click handler that ignores the clicked view and forwards every click to
 * MainActivity.onMainButtonClick, holding nothing but the activity reference.
 */
package app.ui.callbacks;

import android.view.View;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

public final class MainButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onMainButtonClick();
    }
}
