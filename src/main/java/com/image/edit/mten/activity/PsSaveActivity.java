/*
 * Shows a saved file; a tap on the picture and the button both open PreviewImgActivity with the
 * same path.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/** Shows the saved picture; a tap opens it in the zoomable preview. */
public class PsSaveActivity extends PsBaseActivity {
    public static void start(Context context, String path) {
        PsBaseActivity.start(context, PsSaveActivity.class, path);
    }

    @Override
    protected void initTools() {
        topBar.setTitle("保存成功");
        View.OnClickListener open = v -> PsBaseActivity.start(this, PreviewImgActivity.class, getImagePath());
        imageView.setOnClickListener(open);
        addButton("查看大图", open);
    }

    @Override
    protected void onImageLoaded(Bitmap bitmap) {
        // Overridden so no render, refresh or save button happens here; the picture is only
        // displayed.
        imageView.setImageBitmap(bitmap);
    }
}
