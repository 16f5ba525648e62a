package d.j.a.d.listeners;

import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;

import java.util.ArrayList;

/**
 * Fixes the type argument ArrayList<String>; the activity argument is not kept.
 */
public class TitleListToken extends d.f.e.e0.a<ArrayList<String>> {
    public TitleListToken(BookmarksActivity activity) {
    }
}
