package d.j.a.d.listeners;

import android.view.View;

import com.cyverex.xnxxvpnturbo.browservpn.activities.SettingsActivity;

/**
 * Close button handler; it only finishes the settings activity.
 */
public final class SettingsCloseListener implements View.OnClickListener {
   public final SettingsActivity activity;

   public final void onClick(View it) {
      this.activity.finish();
   }

   public SettingsCloseListener(SettingsActivity activity) {
      this.activity = activity;
   }
}
