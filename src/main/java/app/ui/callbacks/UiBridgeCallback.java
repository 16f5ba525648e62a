/*
 * Moves backend replies onto the UI thread: a posts a StatusTextUpdater and b a
 * StatusResultTextUpdater, and runOnUiThread runs them at once when already on that thread.
 */
package app.ui.callbacks;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

import d.a.i.o.n;

public class UiBridgeCallback implements d.a.i.m.a {
    public final MainActivity.StatusUpdateTask owner;

    public UiBridgeCallback(MainActivity.StatusUpdateTask task) {
        this.owner = task;
    }

    @Override
    public void a(n error) {
        this.owner.mainActivity.runOnUiThread(new StatusTextUpdater(this));
    }

    @Override
    public void b(Object result) {
        this.owner.mainActivity.runOnUiThread(new StatusResultTextUpdater(this));
    }
}
