/*
 * Mosaic editor: render gives a mutable copy of the original, and touches paint over that copy
 * directly. Each touch fills the grid square under the finger with the colour of the square's
 * centre pixel.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Pixelates the square block under the finger, a sixteenth of the picture wide. */
public class PsMosaicActivity extends PsBaseActivity {
    public static void start(Context context, String path) {
        PsBaseActivity.start(context, PsMosaicActivity.class, path);
    }

    @Override
    protected void initTools() {
        topBar.setTitle("马赛克");
        // A label with no action that tells the user to smear over the picture.
        addButton("在图片上涂抹", null);
        imageView.setOnTouchListener((v, event) -> {
            if (edited != null) {
                pixelate(event.getX(), event.getY());
            }
            return true;
        });
    }

    @Override
    protected Bitmap render(Bitmap source) {
        // A mutable copy is needed because the touch handler draws into edited; a later refresh
        // would replace it and drop the mosaic.
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }

    private void pixelate(float x, float y) {
        // From the view's coordinates to the bitmap's.
        float[] point = {x, y};
        Matrix inverse = new Matrix();
        // Inverting the image matrix undoes the view's scaling and offset, so the touch maps to
        // the bitmap pixel under it.
        imageView.getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        int width = edited.getWidth();
        int height = edited.getHeight();
        if (point[0] < 0 || point[1] < 0 || point[0] >= width || point[1] >= height) {
            return;
        }
        int size = Math.max(1, Math.max(width, height) / 16);
        // Snaps to the grid: with size 50, a touch at x 137 gives left 100.
        int left = (int) point[0] / size * size;
        int top = (int) point[1] / size * size;
        Paint paint = new Paint();
        // The centre pixel is clamped for a partial square at the right or bottom edge.
        paint.setColor(edited.getPixel(Math.min(left + size / 2, width - 1), Math.min(top + size / 2, height - 1)));
        new Canvas(edited).drawRect(left, top, left + size, top + size, paint);
        imageView.invalidate();
    }
}
