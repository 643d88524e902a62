/*
 * Text editor: every edit of the input field re-renders, drawing the whole text in red on a copy
 * of the original. The text is centred horizontally, and its size is tied to the picture width.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Draws the typed text in the middle of the picture. */
public class PsTxtActivity extends PsBaseActivity {
    public static void start(Context context, String path) {
        PsBaseActivity.start(context, PsTxtActivity.class, path);
    }

    private EditText editText;

    @Override
    protected void initTools() {
        topBar.setTitle("文字");
        editText = addTool(new EditText(this));
        editText.setHint("输入文字");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
    }

    @Override
    protected Bitmap render(Bitmap source) {
        // Drawn on a copy so the original stays untouched and each change redraws the text from
        // scratch.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        // Example: a 1080 px wide picture gets 135 px text.
        paint.setTextSize(source.getWidth() / 8f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The y value is the baseline, so the text sits just above the vertical centre; an empty
        // field draws nothing.
        new Canvas(result).drawText(editText.getText().toString(), result.getWidth() / 2f, result.getHeight() / 2f, paint);
        return result;
    }
}
