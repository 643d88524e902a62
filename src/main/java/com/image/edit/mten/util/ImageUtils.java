/*
 * Saves bitmaps as PNG files and draws views into new bitmaps.
 */
package com.image.edit.mten.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writing pictures and capturing views. */
public class ImageUtils {
    /** Writes bitmap as a PNG into dir; returns the file's path, or null when it can't be written. */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir) {
        // The file is named from the current time in milliseconds. The directory must already
        // exist, or opening the stream fails and null is returned.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** What the view shows, drawn into a bitmap of its size. */
    public static Bitmap captureView(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
