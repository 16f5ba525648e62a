package d.j.a.d.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.cyverex.xnxxvpnturbo.R;
import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Map;

/**
 * A long press asks for confirmation before deleting the pressed bookmark.
 */
public final class BookmarkLongClickListener implements AdapterView.OnItemLongClickListener {
   public final BookmarksActivity activity;

   @Override
   public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
      Object item = this.activity.listView.getAdapter().getItem(position);
      if (item instanceof Map) {
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity, R.style.AlertDialogTheme);
         builder.setTitle(R.string.delete_t);
         builder.setMessage(R.string.delete_s);
         // The row is passed to DeleteConfirmListener, which removes that index from both lists.
         DeleteConfirmListener deleteListener = new DeleteConfirmListener(this.activity, position);
         builder.setPositiveButton(R.string.yes, deleteListener);
         builder.setNegativeButton(R.string.no, CancelListener.INSTANCE);
         builder.create().show();
      }

      // Returns true even for non-map items, so the long press is always consumed.
      return true;
   }

   public BookmarkLongClickListener(BookmarksActivity activity) {
      this.activity = activity;
   }
}
