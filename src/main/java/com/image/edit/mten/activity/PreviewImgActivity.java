/*
 * Displays a single image in a zoomable PhotoView, with a back button, a share button and banner
 * ads. The image path, the validity check, loading, the tip and the banner helpers come from
 * PsBaseActivity. This class wires them to views looked up through a small per-activity cache.
 */
package com.image.edit.mten.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.util.Consumer;

import com.github.chrisbanes.photoview.PhotoView;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.util.ShareUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class PreviewImgActivity extends PsBaseActivity {

    /**
     * Maps a view id to the view found for it. It is created on the first lookup.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Returns the cached view, or calls findViewById and stores the result. A null result is
     * stored too, but a null from the map counts as a miss, so that lookup is repeated each time.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(viewId);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this.viewCache.put(viewId, findViewById);
        return findViewById;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_img;
    }

    @Override
    protected void initData() {
        // When isImageInvalid() is true, nothing is set up: no buttons, no image and no banner.
        if (!isImageInvalid()) {
            ((QMUITopBarLayout) findCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PreviewImgActivity.this.finish();
                }
            });
            ((QMUITopBarLayout) findCachedView(R.id.topBar)).addRightTextButton("分享", R.id.top_bar_right_text)
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShareUtils.shareImage(mContext, PreviewImgActivity.this.getImagePath());
                }
            });
            // loadImage gets two callbacks: a consumer that puts the bitmap into the PhotoView,
            // and a runnable that shows an error tip anchored to the top bar.
            loadImage(new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) {
                    ((PhotoView) PreviewImgActivity.this.findCachedView(R.id.photoView)).setImageBitmap(bitmap);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    showTip(findCachedView(R.id.topBar), "图片错误");
                }
            });
            showBanner((FrameLayout) findCachedView(R.id.firstContainer), (FrameLayout) findCachedView(R.id.secondContainer));
        }
    }
}
