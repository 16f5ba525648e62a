/*
 * Builds the settings screen from R.xml.settings; the preference library saves the switch itself,
 * and ThemeResolver reads its "night" key when each browser screen is next created.
 */
package internal.browser.core.ui.fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.cyverex.xnxxvpnturbo.R;

/**
 * The browser settings: the "night" switch, kept in the app's preferences.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }
}
