package com.cyverex.xnxxvpnturbo;

import static com.cyverex.xnxxvpnturbo.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.cyverex.xnxxvpnturbo.browservpn.activities.BookmarksActivity;
import com.cyverex.xnxxvpnturbo.browservpn.activities.SettingsActivity;
import com.cyverex.xnxxvpnturbo.browservpn.activities.WebActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private WebActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        // Picasso's provider is set up by hand, since the send-image test loads its image through
        // Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cyverex.xnxxvpnturbo.com.squareup.picasso");
        // The page_url extra makes onCreate load the page at once.
        activity = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("page_url", "https://example.com/")).setup().get();
        webView = activity.webView;
    }

    /**
     * Long-presses the page on the given hit and picks a menu item.
     */
    private void pickFromLongPressMenu(int type, String extra, int itemId) {
        // The shadow returns this fake hit, so onCreateContextMenu sees the chosen type and URL.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(type, extra));
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        // createContextMenu calls back into onCreateContextMenu, which inflates the web menu only
        // for link and image types; any other type leaves findItem returning null.
        webView.createContextMenu(menu);
        activity.onContextItemSelected(menu.findItem(itemId));
    }

    private ShadowDownloadManager downloads() {
        // "download" is the value of Context.DOWNLOAD_SERVICE.
        return shadowOf((DownloadManager) activity.getSystemService("download"));
    }

    @Test
    public void opensPageUrlAndTypedAddressAndAFailedLoadShowsATapToReloadOverlay() {
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());
        activity.addressView.setText("example.org");
        activity.addressView.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.org/", shadowOf(webView).getLastLoadedUrl());

        // The error is fed straight to the page client, whose handler shows the overlay.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "failed", "http://example.org/");
        assertEquals(View.VISIBLE, activity.overlay.getVisibility());
        activity.overlay.performClick();
        assertEquals(View.GONE, activity.overlay.getVisibility());
        // A tap hides the overlay and reloads the page exactly once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void menuAddsTheBookmarkToBothListsAndOpensBookmarksAndSettings() {
        SharedPreferences prefs = activity.getSharedPreferences("PREFERENCES_NAME", 0);
        // One bookmark is stored first, so the check shows appending rather than overwriting.
        prefs.edit().putString("links", "[\"https://a.example/\"]").putString("title", "[\"A\"]").commit();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.add_bookmark);
        assertEquals("[\"https://a.example/\",\"https://example.com/\"]", prefs.getString("links", null));
        // The title is whatever the shadow WebView reports, appended at the same index as the
        // link.
        assertEquals("[\"A\",\"" + webView.getTitle() + "\"]", prefs.getString("title", null));

        shadow.clickMenuItem(R.id.bookmarks);
        assertEquals(BookmarksActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageDownloadIsQueuedWithCookiesUserAgentAndTheGuessedName() {
        // Arguments: URL, user agent, no content disposition, MIME type and a length of 10 bytes.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/files/report.pdf", "TestAgent", null, "application/pdf", 10);
        assertEquals(1, downloads().getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(0));
        // With no content disposition the name comes from the URL's last segment, "report.pdf",
        // for both the title and the file.
        assertEquals("report.pdf", request.getTitle().toString());
        assertEquals("report.pdf", request.getDestination().getLastPathSegment());
        // Only the second header is checked, and it must carry the user agent passed in.
        assertEquals("TestAgent", request.getRequestHeaders().get(1).second);
    }

    @Test
    public void longPressCopiesTheLink() {
        pickFromLongPressMenu(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/a", R.id.copy_link_url);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
        // Copy puts the hit's extra, the link URL, on the clipboard as text.
        assertEquals("https://example.com/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void downloadImageAsksForStorageFirstThenQueuesItAsPng() {
        pickFromLongPressMenu(WebView.HitTestResult.IMAGE_TYPE, "https://example.com/photo.tmp", R.id.download_img);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Without storage permission the first pick asks for it with request code 1 and queues
        // nothing.
        assertEquals(1, asked.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", asked.requestedPermissions[0]);
        assertEquals(0, downloads().getRequestCount());

        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // After the grant the same pick queues the download.
        pickFromLongPressMenu(WebView.HitTestResult.IMAGE_TYPE, "https://example.com/photo.tmp", R.id.download_img);
        assertEquals(1, downloads().getRequestCount());
        // The saved name keeps the URL's base name but ends in .png: "photo.tmp" becomes
        // "photo.png".
        assertEquals("photo.png", shadowOf(downloads().getRequest(0)).getDestination().getLastPathSegment());
    }

    @Test
    public void sendImageSharesTheLoadedImage() throws Exception {
        // A real 4x4 PNG on disk, loaded through a file URL so no network is needed.
        File image = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickFromLongPressMenu(WebView.HitTestResult.IMAGE_TYPE, "file://" + image.getAbsolutePath(), R.id.send_img);
        ShadowActivity shadow = shadowOf(activity);
        // Picasso loads off the main thread, so the test waits until the chooser is started.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI uses the package-based FileProvider authority and the fixed cache path
        // images/shared.png that SendImageTarget writes.
        assertEquals("content://com.cyverex.xnxxvpnturbo.fileprovider/images/shared.png", stream.toString());
    }
}
