/*
 * Listener used by MainActivity.RestartTask. b calls MainActivity.startVpn, while a first empties
 * selectedLocation, then calls startVpn and passes the error to handleError.
 */
package app.ui.callbacks;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

import d.a.i.o.n;

public class ReconnectListener implements d.a.i.m.b_2 {

    public final MainActivity.RestartTask owner;

    public ReconnectListener(MainActivity.RestartTask task) {
        this.owner = task;
    }

    @Override
    public void a(n error) {
        MainActivity activity = this.owner.mainActivity;
        activity.selectedLocation = "";
        MainActivity.startVpn(activity);
        this.owner.mainActivity.handleError(error);
    }

    @Override
    public void b() {
        MainActivity.startVpn(this.owner.mainActivity);
    }
}
