package d.j.a.d.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Positive button of the delete dialog. It removes one bookmark from both stored lists and reloads
 * the list.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final BookmarksActivity activity;
    public final int position;

    public DeleteConfirmListener(BookmarksActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SharedPreferences prefs = activity.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE);
        String linksStr = prefs.getString("links", null);
        String titlesStr = prefs.getString("title", null);
        // If either list was never saved, nothing is removed, but the dialog still closes.
        if (linksStr != null && titlesStr != null) {
            Gson gson = new Gson();
            ArrayList links = gson.fromJson(linksStr, new LinkListToken(activity).getType());
            ArrayList titles = gson.fromJson(titlesStr, new TitleListToken(activity).getType());
            // Both lists drop the entry at the pressed row's index, which is the bookmark's index in
            // both stored lists, so they stay in step.
            links.remove(position);
            titles.remove(position);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("links", gson.toJson(links));
            editor.putString("title", gson.toJson(titles));
            editor.apply();
            // Rebuilds the visible list from the values just written.
            activity.new BookmarkLoadTask(null).execute(new String[0]);
        }
        dialogInterface.dismiss();
    }
}
