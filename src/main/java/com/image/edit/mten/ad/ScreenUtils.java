/*
 * Reads a context's display metrics and turns pixel sizes into dp by dividing by the density.
 */
package com.image.edit.mten.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen sizes for the ad slots. */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        // Example: 720 px wide at density 2.0 gives 360 dp, and the float division keeps any
        // fraction.
        return getScreenWidth(context) / metrics(context).density;
    }

    /** The height in dp of an express ad that is heightPx pixels high. */
    public static float getExpressHeightDp(Context context, int heightPx) {
        return heightPx / metrics(context).density;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
