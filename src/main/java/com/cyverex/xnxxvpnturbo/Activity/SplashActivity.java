/*
 * Shows the splash layout and starts the anonymous login directly from onCreate; whatever follows,
 * the main screen or a restart of this activity, is decided by the login's callbacks, not here.
 */
package com.cyverex.xnxxvpnturbo.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyverex.xnxxvpnturbo.R;

import app.ui.callbacks.AnonymousLoginTask;

/**
 * The launcher: logs in anonymously; SplashCallback opens the main screen or retries.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new AnonymousLoginTask(this).run();
    }
}
