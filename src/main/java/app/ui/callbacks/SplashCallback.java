/*
 * Routes the splash screen after the login reply. Success resets StateHolder.splashRestarts and
 * moves to MainActivity, while a failure relaunches the splash once before falling back to a
 * toast.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;
import com.cyverex.xnxxvpnturbo.Activity.SplashActivity;

import d.j.a.state.StateHolder;
import d.a.i.o.n;

public class SplashCallback implements d.a.i.m.a {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void a(n error) {
        // StateHolder.splashRestarts counts restarts already made; only 0 allows another restart.
        if (StateHolder.splashRestarts == 0) {
            StateHolder.splashRestarts = 1;
            Intent reconnectIntent = new Intent(this.activity, SplashActivity.class);
            this.activity.startActivity(reconnectIntent);
            // Finishing the current splash leaves only the new one, so a second failure there
            // finds the counter at 1 and shows error.getMessage() instead of looping.
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(Object response) {
        StateHolder.splashRestarts = 0;
        Intent homeIntent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(homeIntent);
        this.activity.finish();
    }
}
