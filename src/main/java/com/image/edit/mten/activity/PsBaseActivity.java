package com.image.edit.mten.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.image.edit.mten.ad.AdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Screens that show one picture, whose path comes with the intent. */
public abstract class PsBaseActivity extends AdActivity {
    static final String EXTRA_PATH = "path";

    static void start(Context context, Class<? extends PsBaseActivity> screen, String path) {
        context.startActivity(new Intent(context, screen).putExtra(EXTRA_PATH, path));
    }

    protected String getImagePath() {
        return getIntent().getStringExtra(EXTRA_PATH);
    }

    /** Without a path there is nothing to show: the screen closes. */
    protected boolean isImageInvalid() {
        if (TextUtils.isEmpty(getImagePath())) {
            finish();
            return true;
        }
        return false;
    }

    /** Decodes the picture off the main thread; answers on it with the bitmap, or onError. */
    protected void loadImage(Function1<Bitmap, Unit> onLoaded, Function0<Unit> onError) {
        String path = getImagePath();
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                if (bitmap == null) {
                    onError.invoke();
                } else {
                    onLoaded.invoke(bitmap);
                }
            });
        }).start();
    }
}
