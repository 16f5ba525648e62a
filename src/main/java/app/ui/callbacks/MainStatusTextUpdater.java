/*
 * Runnable that copies MainActivity.statusText into statusTextView, showing "UNKNOWN" when
 * statusText is null; it sets a view, so it has to run on the UI thread.
 */
package app.ui.callbacks;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

public final class MainStatusTextUpdater implements Runnable {

    public final MainActivity.StatusUpdateTask task;

    public MainStatusTextUpdater(MainActivity.StatusUpdateTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        MainActivity activity = task.mainActivity;
        activity.statusTextView.setText(activity.statusText == null ? "UNKNOWN" : activity.statusText);
    }
}
