/*
 * Crop editor: render reads a slider running from 0 to 90 as a scale from 10% to 100%. Every move
 * re-renders a centred crop of that size from the original.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.SeekBar;

/** Crops the picture to a centred box; the slider sets its size, 10% to 100% of each side. */
public class PsCropActivity extends PsBaseActivity {
    public static void start(Context context, String path) {
        PsBaseActivity.start(context, PsCropActivity.class, path);
    }

    private SeekBar seekBar;

    @Override
    protected void initTools() {
        topBar.setTitle("裁剪");
        seekBar = addTool(new SeekBar(this));
        seekBar.setMax(90);
        // Starts at 90, a scale of 1, so the picture first shows uncropped.
        seekBar.setProgress(90);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                refresh();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    @Override
    protected Bitmap render(Bitmap source) {
        // Example: progress 40 gives 0.5, so a 1000x600 picture becomes 500x300 taken from
        // (250,150).
        float scale = (seekBar.getProgress() + 10) / 100f;
        // Math.max keeps each side at least 1 px for tiny pictures.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
    }
}
