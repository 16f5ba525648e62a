package d.j.a.d.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

import com.cyverex.xnxxvpnturbo.R;
import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;

import java.util.Map;

/**
 * A long press asks for confirmation before deleting the pressed bookmark.
 */
public final class BookmarkLongClickListener implements AdapterView.OnItemLongClickListener {
   public final BookmarksActivity activity;

   @Override
   public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
      Object item = this.activity.listView.getAdapter().getItem(position);
      boolean isMap = item instanceof Map;
      if (isMap) {
         Map it = (Map)item;
         Object value = it.get("title");
         // Title and link are passed to DeleteConfirmListener, which removes them by value.
         final String title = String.valueOf(value);
         value = it.get("link");
         final String link = String.valueOf(value);
         d.f.b.b.n.b_2 builder = new d.f.b.b.n.b_2(this.activity, R.style.AlertDialogTheme);
         AlertController.b_2 params = builder.a_4;
         params.d = params.a.getText(R.string.delete_t);
         params.f = params.a.getText(R.string.delete_s);
         DeleteConfirmListener deleteListener = new DeleteConfirmListener(this.activity, link, title);
         params.g = params.a.getText(R.string.yes);
         params.h = deleteListener;
         params.k = params.a.getText(R.string.no);
         params.l = CancelListener.INSTANCE;
         builder.a().show();
      }

      // Returns true even for non-map items, so the long press is always consumed.
      return true;
   }

   public BookmarkLongClickListener(BookmarksActivity activity) {
      this.activity = activity;
   }
}
