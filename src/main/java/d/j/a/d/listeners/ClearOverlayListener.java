package d.j.a.d.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;

/**
 * Hides the overlay with GONE, which frees its layout space, then reloads the page behind it.
 */
public final class ClearOverlayListener implements View.OnClickListener {
   public final WebActivity activity;
   public final FrameLayout overlay;

   public final void onClick(View v) {
      overlay.setVisibility(View.GONE);
      activity.webView.reload();
   }

   public ClearOverlayListener(WebActivity activity, FrameLayout overlay) {
      this.activity = activity;
      this.overlay = overlay;
   }
}
