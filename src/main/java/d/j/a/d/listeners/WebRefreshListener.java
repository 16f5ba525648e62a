package d.j.a.d.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;

/**
 * Swipe-to-refresh handler that reloads the current page of the activity's web view.
 */
public final class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final WebActivity activity;

   @Override
   public final void onRefresh() {
      this.activity.webView.reload();
   }

   public WebRefreshListener(WebActivity activity) {
      this.activity = activity;
   }
}
