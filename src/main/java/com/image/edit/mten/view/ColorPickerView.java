package com.image.edit.mten.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class ColorPickerView extends View {
    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int... colors) {
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
    }

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView view, int color);

        void onStartTrackingTouch(ColorPickerView view);

        void onStopTrackingTouch(ColorPickerView view);
    }
}
