/*
 * Hosts the browser settings screen. It applies the current theme, optionally locks portrait, and
 * sets a titled toolbar whose back arrow colour follows the "night" preference. It then places a
 * new SettingsFragment into the container view. Closing goes through SettingsCloseListener, and
 * finish() plays the slide-out animation.
 */
package com.cyverex.xnxxvpnturbo.browservpn.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyverex.xnxxvpnturbo.R;
import com.cyverex.xnxxvpnturbo.browservpn.view.CenteredToolbar;

import internal.browser.core.ui.fragments.SettingsFragment;
import d.j.a.d.listeners.SettingsCloseListener;
import lib.support.common.prefs.ThemeResolver;

public class SettingsActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public CenteredToolbar toolbar;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(ThemeResolver.getThemeResId());
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.settingsbrowser);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.settings);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean darkTheme = preferences.getBoolean("night", false);
        if (darkTheme) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        }
        toolbar.setNavigationOnClickListener(new SettingsCloseListener(this));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // The bundle is empty, so the fragment receives no options.
        Bundle arguments = new Bundle();
        Fragment fragment = new SettingsFragment();
        fragment.setArguments(arguments);
        // replace rather than add, so a fragment restored after a configuration change is swapped
        // out instead of a second one stacking on it.
        transaction.replace(R.id.container, fragment);
        // The transaction is never added to the back stack, so pressing back leaves the activity
        // rather than removing the fragment.
        transaction.commit();
    }

}
