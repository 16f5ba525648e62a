package d.j.a.d.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SimpleAdapter;

import com.cyverex.xnxxvpnturbo.R;
import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity.BookmarkLoadTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rebuilds the bookmark list from preferences. It touches the list view and adapter, so it must
 * run on the UI thread.
 */
public final class LoadBookmarksTask implements Runnable {
    public final BookmarkLoadTask loader;

    @Override
    public final void run() {
        SharedPreferences sharedPrefs = loader.activity.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE);
        String linksString = sharedPrefs.getString("links", null);
        String titleString = sharedPrefs.getString("title", null);
        // The list is reset first, so a reload never appends to older rows.
        loader.activity.bookmarks= new ArrayList<>();
        if (linksString != null && titleString != null) {

            Gson gson = new Gson();
            ArrayList links = gson.fromJson(linksString,new LoadLinksToken(loader).getType());
            ArrayList titles = gson.fromJson(titleString,new LoadTitlesToken(loader).getType());

            // Titles are read by link index, so the titles list must be at least as long as the
            // links list.
            for(int i = 0; i < links.size(); ++i) {
                HashMap row = new HashMap();
                // An empty title shows as the bookmark string plus a 1-based number; for example,
                // the third row gets suffix 3.
                if (((String)titles.get(i)).length() == 0) {
                    row.put("title", loader.activity.getString(R.string.bookmark) + (i + 1));
                } else {
                    row.put("title", titles.get(i));
                }

                row.put("link", links.get(i));
                loader.activity.bookmarks.add(row);
            }

            // The keys "title" and "link" fill R.id.title and R.id.link in list_row.
            loader.activity.adapter = new SimpleAdapter(loader.activity, loader.activity.bookmarks, R.layout.list_row,new String[]{"title", "link"},new int[]{R.id.title, R.id.link});
            loader.activity.listView.setAdapter(loader.activity.adapter);

        }

        // Once set as the empty view, it is shown only while the list has no rows.
        loader.activity.emptyView.setVisibility(View.VISIBLE);
        loader.activity.listView.setEmptyView(loader.activity.emptyView);
    }

    public LoadBookmarksTask(BookmarkLoadTask loader) {
        this.loader = loader;
    }
}
