/*
 * Frame editor built on PsBaseActivity. One button per colour stores that colour and re-renders,
 * and render draws the picture onto a larger canvas filled with the colour.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/** Puts a border of the chosen colour around the picture, a twentieth of its longer side wide. */
public class FramePhotoActivity extends PsBaseActivity {
    public static void start(Context context, String path) {
        PsBaseActivity.start(context, FramePhotoActivity.class, path);
    }

    private static final String[] NAMES = {"白框", "黑框", "红框"};
    /**
     * Same order as NAMES: button i picks COLORS[i].
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED};
    private int color = Color.WHITE;

    @Override
    protected void initTools() {
        topBar.setTitle("相框");
        for (int i = 0; i < NAMES.length; i++) {
            int index = i;
            addButton(NAMES[i], v -> {
                color = COLORS[index];
                refresh();
            });
        }
    }

    @Override
    protected Bitmap render(Bitmap source) {
        // Example: a 1200x800 picture gets 60 px on each side, giving a 1320x920 result. Math.max
        // keeps at least 1 px for pictures under 20 px.
        int border = Math.max(1, Math.max(source.getWidth(), source.getHeight()) / 20);
        Bitmap result = Bitmap.createBitmap(source.getWidth() + 2 * border, source.getHeight() + 2 * border, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(source, border, border, null);
        return result;
    }
}
