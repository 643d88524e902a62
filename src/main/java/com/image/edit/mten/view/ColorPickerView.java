/*
 * Draws either a hue gradient with a round thumb or a row of colour swatches, and reports picks to
 * an OnColorPickerChangeListener. The mode depends only on whether colors is null, and both onDraw
 * and onTouchEvent branch on it. In hue mode a drag reports a start, then the colour under the
 * finger on every event, then a stop. In swatch mode only lifting the finger reports, giving the
 * swatch under it. A listener must be set before the first touch.
 */
package com.image.edit.mten.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gfnnaau.idsuoxg.nhyna.R;

/**
 * A hue slider, or, once it has colours (setColors, or app:presets for a default row), a row of
 * preset swatches where a tap picks one.
 */
public class ColorPickerView extends View {
    /**
     * Red at both ends closes the hue circle, so the gradient matches the HSV hues that
     * onTouchEvent reports.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors;
    /**
     * -1 means there has been no touch yet, so onDraw leaves out the thumb until the first one.
     */
    private float thumbX = -1;
    private OnColorPickerChangeListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerView);
        if (a.getBoolean(R.styleable.ColorPickerView_presets, false)) {
            setColors(Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.WHITE);
        }
        // recycle hands the TypedArray back for reuse and must come after its last read.
        a.recycle();
        // This 4 px stroke width draws both the thumb circle and the swatch outlines.
        paint.setStrokeWidth(4);
    }

    public void setColors(int... colors) {
        // The array is kept as given, and invalidate redraws the view as swatches.
        this.colors = colors;
        invalidate();
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        if (colors == null) {
            paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
            paint.setShader(null);
            if (thumbX >= 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.WHITE);
                // The radius is half the height less 2, so the 4 px stroke, centred on the circle,
                // stays inside the view.
                canvas.drawCircle(thumbX, h / 2f, h / 2f - 2, paint);
            }
            return;
        }
        // Example: a width of 360 with six colours gives 60 px cells, each swatch inset by 4 px on
        // every side.
        float cell = (float) w / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[i]);
            canvas.drawRect(i * cell + 4, 4, (i + 1) * cell - 4, h - 4, paint);
            // An outline keeps a white swatch visible on a light background.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(i * cell + 4, 4, (i + 1) * cell - 4, h - 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamping to 0 through width-1 keeps a finger dragged outside the view on the first or
        // last colour, so the swatch index stays below length.
        float x = Math.max(0, Math.min(event.getX(), getWidth() - 1));
        int action = event.getActionMasked();
        if (colors != null) {
            if (action == MotionEvent.ACTION_UP) {
                // Example: with width 360, six colours and x at 359, 359 * 6 / 360 is 5.98, which
                // truncates to index 5.
                listener.onColorChanged(this, colors[(int) (x * colors.length / getWidth())]);
            }
            // Returning true consumes the down event, so the gesture's later events keep coming to
            // this view.
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            listener.onStartTrackingTouch(this);
        }
        thumbX = x;
        invalidate();
        // The gradient runs once round the hue circle, so the colour under x is that hue.
        listener.onColorChanged(this, Color.HSVToColor(new float[]{360f * x / getWidth(), 1, 1}));
        // Cancel also ends tracking, so the listener still gets a stop when a parent takes over
        // the gesture.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView view, int color);

        void onStartTrackingTouch(ColorPickerView view);

        void onStopTrackingTouch(ColorPickerView view);
    }
}
