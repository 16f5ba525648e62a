/*
 * The static preferences field must be set before getThemeResId runs; a missing "night" key falls
 * back to the light theme.
 */
package lib.support.common.prefs;

import android.content.SharedPreferences;

import com.cyverex.xnxxvpnturbo.R;

/**
 * The app's preferences, opened by MyApplication, and the browser screens' theme that the "night"
 * setting in them chooses.
 */
public final class ThemeResolver {
    public static SharedPreferences preferences;

    public static int getThemeResId() {
        return preferences.getBoolean("night", false) ? R.style.AppTheme_Dark : R.style.AppTheme_Light;
    }
}
