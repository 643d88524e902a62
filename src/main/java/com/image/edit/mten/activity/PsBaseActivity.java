/*
 * Base of the picture editors and the save screen. initData reads the path from the intent and
 * closes the screen when it is missing. It then lets the subclass add its title and controls
 * through initTools and decodes the file on a worker thread. Once loaded, refresh runs render on
 * the original bitmap to produce edited and show it, and a save button appears. Saving goes
 * through an ad; onResumed then writes edited to the save folder and opens PsSaveActivity.
 * Subclasses override render and call refresh whenever a control changes.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.App;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.util.ImageUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Screens that show one picture, whose path comes with the intent. The editors share this
 * screen: the picture, a row of controls, and a save button that writes what render() makes.
 */
public abstract class PsBaseActivity extends AdActivity {
    /**
     * Intent key shared by start and getImagePath.
     */
    static final String EXTRA_PATH = "path";
    protected QMUITopBarLayout topBar;
    protected ImageView imageView;
    /**
     * Latest output of render, shown and saved; it stays null until the picture loads.
     */
    protected Bitmap edited;
    private LinearLayout tools;
    /**
     * The decoded original, passed to render on every refresh instead of the previous result.
     */
    private Bitmap source;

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
    protected void loadImage(Consumer<Bitmap> onLoaded, Runnable onError) {
        String path = getImagePath();
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            runOnUiThread(() -> {
                // A screen closed while decoding gets neither callback.
                if (isFinishing()) {
                    return;
                }
                if (bitmap == null) {
                    onError.run();
                } else {
                    onLoaded.accept(bitmap);
                }
            });
        }).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps;
    }

    @Override
    protected void initData() {
        if (isImageInvalid()) {
            return;
        }
        topBar = findViewById(R.id.topBar);
        imageView = findViewById(R.id.picture);
        tools = findViewById(R.id.tools);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Runs before the picture loads, so the controls exist but refresh does nothing until
        // source is set.
        initTools();
        loadImage(this::onImageLoaded, () -> showTip(topBar, "图片错误"));
        showBanner(findViewById(R.id.firstContainer), findViewById(R.id.secondContainer));
    }

    /** Sets the title and adds the screen's controls. */
    protected void initTools() {
    }

    /** The picture with the screen's edit applied. */
    protected Bitmap render(Bitmap source) {
        return source;
    }

    protected void onImageLoaded(Bitmap bitmap) {
        source = bitmap;
        refresh();
        // The save button is added only after a successful load, so saving is offered only once
        // edited holds a picture.
        topBar.addRightImageButton(R.mipmap.ic_save, R.id.top_bar_right_image).setOnClickListener(v -> showAd());
    }

    protected void refresh() {
        if (source != null) {
            // render gets the original every time, so the subclass's current settings alone define
            // the shown and saved result.
            edited = render(source);
            imageView.setImageBitmap(edited);
        }
    }

    protected <T extends View> T addTool(T view) {
        // Zero width with weight 1 makes controls share the row equally: three buttons take a
        // third each.
        tools.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    protected void addButton(String text, View.OnClickListener listener) {
        TextView button = addTool(new TextView(this, null, 0, R.style.MenuText));
        button.setText(text);
        button.setOnClickListener(listener);
    }

    /** After the save button's ad: writes the picture off the main thread and opens the save screen. */
    @Override
    protected void onResumed() {
        showLoading();
        // Captured before the thread starts, so the worker saves the picture as it was when saving
        // began.
        Bitmap result = edited;
        new Thread(() -> {
            String path = ImageUtils.saveBitmap(this, result, App.getInstance().getSavePath());
            runOnUiThread(() -> {
                hideLoading();
                PsSaveActivity.start(this, path);
                finish();
            });
        }).start();
    }
}
