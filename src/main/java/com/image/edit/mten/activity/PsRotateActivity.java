/*
 * Rotate editor: each button tap adds 90 degrees, wrapping at 360, and render rotates the original
 * by the total.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turns the picture clockwise in steps of 90 degrees. */
public class PsRotateActivity extends PsBaseActivity {
    public static void start(Context context, String path) {
        PsBaseActivity.start(context, PsRotateActivity.class, path);
    }

    private int degrees;

    @Override
    protected void initTools() {
        topBar.setTitle("旋转");
        addButton("旋转90°", v -> {
            // Kept to 0, 90, 180 or 270, so four taps return to the original.
            degrees = (degrees + 90) % 360;
            refresh();
        });
    }

    @Override
    protected Bitmap render(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With the rotation matrix, createBitmap swaps width and height at 90 and 270 degrees.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
