package d.j.a.d.listeners;

import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Fixes the type argument ArrayList<String>; the activity argument is not kept.
 */
public class TitleListToken extends TypeToken<ArrayList<String>> {
    public TitleListToken(BookmarksActivity activity) {
    }
}
