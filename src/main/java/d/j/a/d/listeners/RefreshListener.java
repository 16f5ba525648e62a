package d.j.a.d.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;

/**
 * Swipe-to-refresh reloads bookmarks from preferences through a new BookmarkLoadTask each time.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final BookmarksActivity activity;

   @Override
   public final void onRefresh() {
      this.activity.new BookmarkLoadTask(null).execute(new String[0]);
   }

   public RefreshListener(BookmarksActivity activity) {
      this.activity = activity;
   }
}
