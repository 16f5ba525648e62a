/*
 * Drives BookmarksActivity and SettingsActivity through Robolectric: bookmarks are seeded as the
 * same two JSON lists WebActivity writes, then listing, opening, deleting, the empty state and the
 * night theme are checked.
 */
package com.cyverex.xnxxvpnturbo;

import static com.cyverex.xnxxvpnturbo.TestSupport.idle;
import static com.cyverex.xnxxvpnturbo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.SwitchPreferenceCompat;

import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;
import com.cyverex.xnxxvpnturbo.browservpn.activities.SettingsActivity;
import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import internal.browser.core.ui.fragments.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class BookmarksAndSettingsTest {

    private static BookmarksActivity openBookmarks(String links, String titles) throws Exception {
        // commit rather than apply, so the lists are stored before the activity reads them; null
        // leaves the preferences empty.
        if (links != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES_NAME", 0).edit()
                    .putString("links", links).putString("title", titles).commit();
        }
        BookmarksActivity activity = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        // The test waits until the list has an empty view, taken as the sign that loading is done.
        waitFor(() -> activity.listView.getEmptyView() != null);
        return activity;
    }

    private static void clickBackArrow(Toolbar toolbar) {
        // The navigation arrow is the toolbar's ImageButton child; every ImageButton found is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static int arrowOf(Toolbar toolbar) {
        // Reads which drawable resource the arrow came from, telling the black arrow from the
        // white one.
        return shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId();
    }

    @Test
    public void listsBookmarksNamingUntitledOnesAndATapOpensThePage() throws Exception {
        BookmarksActivity activity = openBookmarks("[\"https://a.example/\",\"https://b.example/\"]", "[\"A\",\"\"]");
        assertEquals("A", ((Map) activity.adapter.getItem(0)).get("title"));
        // The second title is empty, so the list names it by its 1-based position: "Bookmark 2".
        assertEquals("Bookmark 2", ((Map) activity.adapter.getItem(1)).get("title"));

        // Position 1 opens the second link, passed to WebActivity as page_url.
        activity.listView.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://b.example/", intent.getStringExtra("page_url"));
    }

    @Test
    public void longPressThenYesDeletesThePressedBookmarkAndReloads() throws Exception {
        // Titles A, B, A: deleting position 2 must remove the last entry by index, not the first A
        // by its title.
        BookmarksActivity activity = openBookmarks("[\"https://a.example/\",\"https://b.example/\",\"https://c.example/\"]", "[\"A\",\"B\",\"A\"]");
        activity.listView.getOnItemLongClickListener().onItemLongClick(activity.listView, null, 2, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion reloads the list in the background, so the test waits for two items.
        waitFor(() -> activity.adapter.getCount() == 2);
        assertEquals("B", ((Map) activity.adapter.getItem(1)).get("title"));
        // Both stored lists shrink at the same index, keeping links and titles paired.
        assertEquals("[\"A\",\"B\"]", activity.getSharedPreferences("PREFERENCES_NAME", 0).getString("title", null));
        assertEquals("[\"https://a.example/\",\"https://b.example/\"]", activity.getSharedPreferences("PREFERENCES_NAME", 0).getString("links", null));
    }

    @Test
    public void withNoBookmarksTheEmptyViewShowsAndTheArrowCloses() throws Exception {
        BookmarksActivity activity = openBookmarks(null, null);
        // With no stored lists the empty view shows and the light theme's black arrow is used.
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(R.drawable.ic_arrow_back_black_24dp, arrowOf(activity.toolbar));
        clickBackArrow(activity.toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nightSwitchDarkensTheBrowserScreensAndWhitensTheArrow() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        // No night value is stored yet, so the settings screen starts in the light theme.
        assertEquals(R.style.AppTheme_Light, (int) shadowOf(settings).callGetThemeResId());
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.container);
        SwitchPreferenceCompat night = fragment.findPreference("night");
        // Clicking the switch turns it on and stores "night" as true for screens created
        // afterwards.
        night.performClick();

        BookmarksActivity bookmarks = openBookmarks(null, null);
        // A screen created after the switch picks the dark theme and the white arrow.
        assertEquals(R.style.AppTheme_Dark, (int) shadowOf(bookmarks).callGetThemeResId());
        assertEquals(R.drawable.ic_arrow_back_white_24dp, arrowOf(bookmarks.toolbar));
        WebActivity browser = Robolectric.buildActivity(WebActivity.class).setup().get();
        // The browser reads the same setting through ThemeResolver.
        assertEquals(R.style.AppTheme_Dark, (int) shadowOf(browser).callGetThemeResId());

        // The settings toolbar's arrow also finishes its activity.
        clickBackArrow(settings.toolbar);
        assertTrue(settings.isFinishing());
    }
}
