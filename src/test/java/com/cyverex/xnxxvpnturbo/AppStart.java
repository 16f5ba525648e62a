/*
 * Walks the chain of activities the launch starts, up to ten of them, then prints the visible
 * texts of the last one and draws its window into a PNG.
 */
package com.cyverex.xnxxvpnturbo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command, not a test: starts the app as Android does (MyApplication from the
 * manifest, then the launcher activity, then each activity it starts), prints the screen in front
 * and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Picasso's provider is set up by hand under the authority the package name gives it, so
        // Picasso has its context on screens that load images.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cyverex.xnxxvpnturbo.com.squareup.picasso");
        // A bare Activity serves only to reach the package manager and the package name.
        Activity app = Robolectric.buildActivity(Activity.class).get();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = null;
        // The loop ends when an activity starts nothing; the ten-hop cap stops a screen that keeps
        // restarting itself from looping forever.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            front = Robolectric.buildActivity(type, intent).setup().get();
            // Three seconds of main-looper time let delayed posts run before the next started
            // activity is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(front).getNextStartedActivity();
        }
        View root = front.getWindow().getDecorView();
        System.out.println("In front: " + front.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory; the target directory must already exist, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so nothing beneath it prints; buttons are
        // TextViews and print their labels too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
