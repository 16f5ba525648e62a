package d.j.a.d.listeners;

import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity.BookmarkLoadTask;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Fixes the type argument ArrayList<String>; the loader argument is not kept.
 */
public class LoadTitlesToken extends TypeToken<ArrayList<String>> {
    public LoadTitlesToken(BookmarkLoadTask loader) {
    }
}
