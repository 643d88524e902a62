/*
 * Runs the app under Robolectric against a local HTTP server from AppServer and publishes that
 * server's address in the app.server system property. It pumps the main looper until the launcher
 * starts another activity, then builds MainActivity from that intent. It shows five tabs in turn
 * and writes a PNG of the window for each into target/screens, then stops the server.
 */
package com.image.edit.mten;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import appserver.AppServer;

import com.image.edit.mten.activity.LauncherActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start example (mvn test -Dtest=StartApp): does the host's part. Starts the server stand-in, launches
 * LauncherActivity under Robolectric pointed at it, follows the app to MainActivity, opens each
 * tab and writes a PNG of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    private final File dir = new File("target/screens");

    @Test
    public void start() throws Exception {
        HttpServer server = AppServer.start(0);
        // The actual port is read back from the server, and the property is set before the
        // launcher is built, so it is in place from the app's first step.
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        dir.mkdirs();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // Up to 300 rounds, each of four 16 ms steps, give the launcher about 19 seconds, and the
        // loop ends as soon as a started intent appears.
        for (int i = 0; i < 300 && next == null; i++) {
            run(50);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String[] tabs = {"home", "camera", "video", "picture", "setting"};
        for (int i = 0; i < tabs.length; i++) {
            // Index i of the tab loop goes with tabs[i], so each picture is saved as main-i-name.
            main.showTab(i);
            shot(main, "main-" + i + "-" + tabs[i]);
        }
        server.stop(0);
    }

    /** Runs the main looper for ms milliseconds of real and looper time. */
    private static void run(int ms) throws InterruptedException {
        // Each step sleeps 16 ms of real time so that work on other threads can finish, then
        // advances the looper clock by the same amount to run posted tasks. Example: run(50) takes
        // four steps, 64 ms, because the loop rounds up to whole steps.
        for (int t = 0; t < ms; t += 16) {
            Thread.sleep(16);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        // 1.5 s of looper time lets loads and layout settle before the capture.
        run(1500);
        View root = activity.getWindow().getDecorView();
        // The decor view is drawn at its own size, and w360dp-h720dp at xhdpi's density of 2 makes
        // the screen 720 by 1440 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
