/*
 * Runs the in-app browser. onCreate applies the theme chosen by the night setting, then wires the
 * page's WebViewClient, the download, overlay, swipe-to-refresh and address-field listeners, and
 * loads any page_url passed in the intent. A long press on a link or image records the WebView's
 * hit result in hitResult, which onContextItemSelected then hands to WebContextMenuListener, so
 * the two calls must come in that order. Bookmarks are kept as two parallel JSON lists of links
 * and titles in the PREFERENCES_NAME preferences, which addBookmark appends to.
 */
package com.cyverex.xnxxvpnturbo.browservpn.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyverex.xnxxvpnturbo.R;
import com.google.gson.Gson;

import d.j.a.d.listeners.ClearOverlayListener;
import d.j.a.d.listeners.DownloadStartListener;
import d.j.a.d.listeners.LinkListToken;
import d.j.a.d.listeners.SendImageTarget;
import d.j.a.d.listeners.TitleListToken;
import d.j.a.d.listeners.WebContextMenuListener;
import d.j.a.d.listeners.WebRefreshListener;
import lib.support.common.prefs.ThemeResolver;

import java.util.ArrayList;

/**
 * The browser: an address field, the page, swipe to reload, and an overlay over a page that failed
 * to load.
 */
public class WebActivity extends AppCompatActivity {
    public View rootView;
    public WebView webView;
    public EditText addressView;
    public SwipeRefreshLayout refreshLayout;
    public FrameLayout overlay;
    /**
     * The hit of the most recent long press; null until the first context menu opens.
     */
    public WebView.HitTestResult hitResult;
    public SendImageTarget sendImageTarget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView so the layout is inflated with the
        // dark or light theme.
        setTheme(ThemeResolver.getThemeResId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The toolbar's built-in title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        rootView = findViewById(R.id.root);
        webView = findViewById(R.id.webView);
        addressView = findViewById(R.id.address);
        refreshLayout = findViewById(R.id.refresh);
        overlay = findViewById(R.id.overlay);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A finished load ends the swipe spinner and shows the page's final address, which
                // after a redirect differs from the one typed.
                refreshLayout.setRefreshing(false);
                addressView.setText(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The overlay stays visible until ClearOverlayListener, set below, handles a tap
                // on it.
                overlay.setVisibility(View.VISIBLE);
            }
        });
        webView.setDownloadListener(new DownloadStartListener(this));
        // Needed so that a long press on the page reaches onCreateContextMenu.
        registerForContextMenu(webView);
        overlay.setOnClickListener(new ClearOverlayListener(this, overlay));
        refreshLayout.setOnRefreshListener(new WebRefreshListener(this));
        addressView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                webView.loadUrl(URLUtil.guessUrl(view.getText().toString().trim()));
                return true;
            }
        });

        String pageUrl = getIntent().getStringExtra("page_url");
        // Without page_url the browser opens on a blank page.
        if (pageUrl != null) {
            addressView.setText(pageUrl);
            webView.loadUrl(pageUrl);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        hitResult = webView.getHitTestResult();
        int type = hitResult.getType();
        // Only links, images and linked images get the menu; any other hit leaves it empty, so no
        // menu appears.
        if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == WebView.HitTestResult.IMAGE_TYPE
                || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            getMenuInflater().inflate(R.menu.web_context, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The listener takes the chosen item's id as which; it does not use the dialog.
        new WebContextMenuListener(this, hitResult, hitResult.getExtra()).onClick(null, item.getItemId());
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.web, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add_bookmark) {
            // Bookmarks the page now shown; addBookmark ignores the call when no page has loaded
            // and the URL is null.
            addBookmark(webView.getUrl(), webView.getTitle());
        } else if (id == R.id.bookmarks || id == R.id.settings) {
            startActivity(new Intent(this, id == R.id.bookmarks ? BookmarksActivity.class : SettingsActivity.class));
            // Both screens open with the same slide-from-right transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Appends the page to both stored lists that the bookmarks screen reads, keeping them in step.
     */
    public void addBookmark(String link, String title) {
        // With no URL nothing is stored, so the two lists never get an entry without a link.
        if (link == null) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
        Gson gson = new Gson();
        String linksStr = prefs.getString("links", null);
        String titlesStr = prefs.getString("title", null);
        // A missing key starts an empty list; the token classes give Gson the ArrayList<String>
        // type that erasure would otherwise hide.
        ArrayList<String> links = linksStr == null ? new ArrayList<String>() : gson.<ArrayList<String>>fromJson(linksStr, new LinkListToken(null).getType());
        ArrayList<String> titles = titlesStr == null ? new ArrayList<String>() : gson.<ArrayList<String>>fromJson(titlesStr, new TitleListToken(null).getType());
        links.add(link);
        // A null title is stored as an empty string, so index i of links keeps pairing with index
        // i of titles; for example links [a] and titles [A] become [a, b] and [A, ""] for an
        // untitled page b.
        titles.add(title == null ? "" : title);
        // Both lists go into one editor, so they are written together; apply saves in the
        // background.
        prefs.edit().putString("links", gson.toJson(links)).putString("title", gson.toJson(titles)).apply();
    }
}
