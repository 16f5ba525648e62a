/*
 * Runnable that copies MainActivity's statusText into its status label; it reaches the activity
 * through the callback's owner field and must run on the UI thread, where UiBridgeCallback posts
 * it, because it touches a view.
 */
package app.ui.callbacks;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

/**
 * Same body as StatusTextUpdater; UiBridgeCallback posts this one for the success result.
 */
public final class StatusResultTextUpdater implements Runnable {

    public final UiBridgeCallback uiBridgeCallback;

    public StatusResultTextUpdater(UiBridgeCallback uiBridgeCallback) {
        this.uiBridgeCallback = uiBridgeCallback;
    }

    @Override
    public final void run() {
        MainActivity activity = uiBridgeCallback.owner.mainActivity;
        // A null statusText shows "UNKNOWN" instead of a blank view.
        activity.statusTextView.setText(activity.statusText == null ? "UNKNOWN" : activity.statusText);
    }
}
