package d.j.a.d.listeners;

import android.view.View;

import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;

/**
 * Close button handler; it only finishes the bookmarks activity.
 */
public final class BookmarksCloseListener implements View.OnClickListener {
   public final BookmarksActivity activity;

   public final void onClick(View it) {
      this.activity.finish();
   }

   public BookmarksCloseListener(BookmarksActivity activity) {
      this.activity = activity;
   }
}
