/*
 * Builds the splash activity with the local AuthorityServer running and lets three seconds of
 * main-looper time pass so the splash starts its next screen. It then builds that screen from the
 * very intent the splash sent. Each visible screen is drawn into a bitmap and written as a PNG,
 * and its path is printed.
 */
package com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the launcher with the server stand-in up, follows the
 * splash to Welcome, and writes a PNG of each screen shown to target/screens. Not in the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Ui.server();
        Activity splash = Robolectric.buildActivity(enforcementmain.class).setup().visible().get();
        save(splash, "1-splash");
        // The splash starts its successor only after a delay; without advancing the looper,
        // getNextStartedActivity would return null and the next line would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        save(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().visible().get(), "2-welcome");
    }

    private static void save(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which is set once visible() has run, so the
        // whole window is captured.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // mkdirs creates target/screens on the first run and does nothing once it exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}
