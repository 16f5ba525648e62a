package d.j.a.d.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyverex.xnxxvpnturbo.R;
import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;
import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;

import java.util.Map;

/**
 * Opens the tapped bookmark in WebActivity.
 */
public final class BookmarkClickListener implements AdapterView.OnItemClickListener {
    public final BookmarksActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object item = this.activity.listView.getAdapter().getItem(position);
        // Rows are maps with "title" and "link" keys; any other item type is ignored.
        if (item instanceof Map) {
            Map it = (Map) item;
            // String.valueOf turns a missing link into the text "null" rather than a null extra.
            final String link = String.valueOf(it.get("link"));
            Intent intent = new Intent(this.activity, WebActivity.class);
            intent.putExtra("page_url", link);
            this.activity.startActivity(intent);
            // Called after startActivity so the slide animation applies to that transition.
            this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public BookmarkClickListener(BookmarksActivity activity) {
        this.activity = activity;
    }
}
