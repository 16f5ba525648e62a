/*
 * Runnable posted by UiBridgeCallback.a that sets statusTextView to MainActivity.statusText, or to
 * "UNKNOWN" when that is null; it sets a view, so it has to run on the UI thread.
 */
package app.ui.callbacks;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

public final class StatusTextUpdater implements Runnable {

    public final UiBridgeCallback uiBridgeCallback;

    public StatusTextUpdater(UiBridgeCallback uiBridgeCallback) {
        this.uiBridgeCallback = uiBridgeCallback;
    }

    @Override
    public final void run() {
        MainActivity activity = uiBridgeCallback.owner.mainActivity;
        activity.statusTextView.setText(activity.statusText == null ? "UNKNOWN" : activity.statusText);
    }
}
