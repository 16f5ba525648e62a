/*
 * Click handler that opens MainActivity's drawer from the START edge, which is the left in
 * left-to-right layouts and the right in right-to-left ones.
 */
package app.ui.callbacks;

import android.view.Gravity;
import android.view.View;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;

public class DrawerOpenClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(Gravity.START);
    }
}
