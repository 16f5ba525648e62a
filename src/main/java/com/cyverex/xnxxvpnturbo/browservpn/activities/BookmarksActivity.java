/*
 * Shows the saved bookmarks in a pull-to-refresh list, with a back arrow whose colour follows the
 * "night" preference. onCreate builds the views and starts a BookmarkLoadTask at once. That task
 * uses its background step only to post LoadBookmarksTask back onto the UI thread, then stops the
 * refresh spinner. Click, long-click, refresh and close handling go to listener objects that each
 * receive this activity, so its public fields are the state they share.
 */
package com.cyverex.xnxxvpnturbo.browservpn.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyverex.xnxxvpnturbo.R;
import com.cyverex.xnxxvpnturbo.browservpn.view.CenteredToolbar;

import d.j.a.d.listeners.BookmarkClickListener;
import d.j.a.d.listeners.BookmarkLongClickListener;
import d.j.a.d.listeners.BookmarksCloseListener;
import d.j.a.d.listeners.LinkListToken;
import d.j.a.d.listeners.LoadBookmarksTask;
import d.j.a.d.listeners.RefreshListener;
import lib.support.common.prefs.ThemeResolver;

import java.util.ArrayList;
import java.util.HashMap;

public class BookmarksActivity extends AppCompatActivity {

    public CenteredToolbar toolbar;
    public LinearLayout emptyView;
    public ListView listView;
    public SimpleAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Row data in the shape SimpleAdapter expects: one string-to-string map per row. It is public
     * so the objects handed this activity can reach it.
     */
    public ArrayList<HashMap<String, String>> bookmarks;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the slide-right animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setTheme(ThemeResolver.getThemeResId());
        setContentView(R.layout.bookmarks);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.bookmarks);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults to false, so with no stored "night" value the black arrow is used.
        boolean darkTheme = preferences.getBoolean("night", false);
        if (darkTheme) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        }
        toolbar.setNavigationOnClickListener(new BookmarksCloseListener(this));

        listView = findViewById(R.id.listView);
        emptyView = findViewById(R.id.emptyList);

        // A null divider together with zero height removes the row separators.
        listView.setDivider(null);
        listView.setDividerHeight(0);

        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // The first load starts as soon as the views exist; the null token is not kept by the
        // constructor.
        new BookmarkLoadTask(null).execute();

        listView.setOnItemClickListener(new BookmarkClickListener(this));
        listView.setOnItemLongClickListener(new BookmarkLongClickListener(this));

    }


    public class BookmarkLoadTask extends AsyncTask {
        /**
         * Lets LoadBookmarksTask, which receives only this task, reach the enclosing activity.
         */
        public final BookmarksActivity activity = BookmarksActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The token is ignored, so the task holds no state beyond the enclosing activity.
         */
        public BookmarkLoadTask(LinkListToken token) {

        }

        @Override
        public Object doInBackground(Object[] objects) {
            // The list itself is filled on the UI thread
            runOnUiThread(new LoadBookmarksTask(BookmarkLoadTask.this));
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            // Runs on the UI thread after doInBackground returns and turns the spinner off whether
            // or not a pull started it.
            refreshLayout.setRefreshing(false);
        }

    }

}
