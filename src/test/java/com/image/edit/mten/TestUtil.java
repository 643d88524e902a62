/*
 * Shared test steps: waitFor polls a condition while advancing the main looper, png writes a
 * single-colour picture, and answerPick replies to the last picker an activity started with file
 * URIs in ClipData.
 */
package com.image.edit.mten;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: waiting on the main looper, pictures, and the picker's answer. */
public final class TestUtil {
    /**
     * Only static helpers, so the class is never instantiated.
     */
    private TestUtil() {
    }

    /** Runs the main looper in small steps, giving background threads time, until condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds, each sleeping 10 ms of real time and advancing the looper 16 ms, so
        // about 5 seconds real and 8 seconds of looper time.
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // idleFor moves the looper clock forward, so delayed posts and frame callbacks due in
            // that window run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        fail("condition not met in time");
    }

    /** A PNG file of one colour. */
    public static File png(int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Unique names in the app cache directory, so several pictures in one test never overwrite
        // each other.
        File file = File.createTempFile("test", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker that activity started last with files, as the system picker would. */
    public static void answerPick(Activity activity, File... files) {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the request off the queue, so a second call answers the next picker.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            fail("no picker was started");
        }
        Intent data = new Intent();
        for (File file : files) {
            // The first file creates the ClipData and later files are added as items, giving the
            // multi-select shape.
            if (data.getClipData() == null) {
                data.setClipData(ClipData.newRawUri("pick", Uri.fromFile(file)));
            } else {
                data.getClipData().addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        // Zero files answer RESULT_CANCELED with an empty data intent; any file gives RESULT_OK.
        shadow.receiveResult(request.intent, files.length == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

}
