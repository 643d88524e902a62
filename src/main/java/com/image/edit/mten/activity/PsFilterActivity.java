/*
 * Filter editor: one button per entry of ImageFilters.NAMES stores its index, and render applies
 * that filter to the original through ImageFilters.apply.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.graphics.Bitmap;

import com.image.edit.mten.util.ImageFilters;

/** Applies the chosen colour filter. */
public class PsFilterActivity extends PsBaseActivity {
    public static void start(Context context, String path) {
        PsBaseActivity.start(context, PsFilterActivity.class, path);
    }

    /**
     * Index into ImageFilters.NAMES; it starts at 0, the first filter.
     */
    private int filter;

    @Override
    protected void initTools() {
        topBar.setTitle("滤镜");
        for (int i = 0; i < ImageFilters.NAMES.length; i++) {
            int index = i;
            addButton(ImageFilters.NAMES[i], v -> {
                filter = index;
                refresh();
            });
        }
    }

    @Override
    protected Bitmap render(Bitmap source) {
        return ImageFilters.apply(source, filter);
    }
}
