/*
 * Applies a colour filter chosen by its index in NAMES. The source is drawn onto a new ARGB_8888
 * bitmap of the same size through a paint carrying a ColorMatrix, so the source itself stays
 * unchanged.
 */
package com.image.edit.mten.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/** The colour filters of the filter editor and the camera; filter 0 is none. */
public class ImageFilters {
    public static final String[] NAMES = {"原图", "黑白", "复古", "反色", "暖色", "冷色"};

    public static Bitmap apply(Bitmap source, int filter) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // Filter 0, or any negative index, draws with a plain paint, which gives an unfiltered
        // copy.
        if (filter > 0) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix(filter)));
        }
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    private static ColorMatrix matrix(int filter) {
        ColorMatrix matrix = new ColorMatrix();
        switch (filter) {
            case 1:
                // Saturation 0 turns each pixel grey.
                matrix.setSaturation(0);
                break;
            case 2:
                // Each output colour channel is a fixed weighted sum of the input red, green and
                // blue, and alpha passes through unchanged.
                matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case 3:
                // Each colour channel becomes 255 minus itself, so a red of 200 becomes 55; alpha
                // is kept.
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4:
                // Red is scaled by 1.2 and blue by 0.8, so a red of 200 becomes 240; results above
                // 255 are clamped.
                matrix.setScale(1.2f, 1f, 0.8f, 1f);
                break;
            default:
                // Any other index, 5 included, scales red by 0.8 and blue by 1.2.
                matrix.setScale(0.8f, 1f, 1.2f, 1f);
                break;
        }
        return matrix;
    }
}
