/*
 * Lists three collage layouts, each tied by index to a screen and a picture count. A tap stores
 * the index and asks for an ad. After the ad, onResumed opens the media picker for that many
 * pictures, with the index as request code. The result starts that layout's screen with the picked
 * items, or shows a tip when too few came back.
 */
package com.image.edit.mten.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.entity.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

/** Offers the collage layouts; a choice picks as many pictures as it has slots and opens it. */
public class JigsawModelActivity extends AdActivity {
    /**
     * SCREENS, COUNTS and VIEWS are parallel arrays in which index i is one layout, so they must
     * keep the same length and order.
     */
    private static final Class<?>[] SCREENS = {FrameTypeActivity.class, FrameType2Activity.class, FrameType3Activity.class};
    private static final int[] COUNTS = {3, 3, 4};
    private static final int[] VIEWS = {R.id.model1, R.id.model2, R.id.model3};

    private QMUITopBarLayout topBar;
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;
    private int selectedIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jigsaw_model;
    }

    @Override
    protected void initView() {
        topBar = findViewById(R.id.topBar);
        topBar.setTitle("拼图");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        pickLauncher = registerForActivityResult(new MediaPickerContract(), this::onPickResult);
        for (int i = 0; i < VIEWS.length; i++) {
            int index = i;
            findViewById(VIEWS[i]).setOnClickListener(v -> {
                selectedIndex = index;
                showAd();
            });
        }
    }

    /** Runs once after the ad that a layout tap asked for. */
    @Override
    protected void onResumed() {
        pickLauncher.launch(new MediaPickerParameter().picture().max(COUNTS[selectedIndex]).requestCode(selectedIndex));
    }

    private void onPickResult(MediaPickerResult result) {
        if (!result.isPicked()) {
            return;
        }
        // The request code carries the layout index through the picker, so the result opens the
        // layout whose index was passed to launch.
        int index = result.getRequestCode();
        // Example: layout 3 needs 4 pictures, so picking 3 shows the tip and opens nothing.
        if (result.getData().size() < COUNTS[index]) {
            showTip(topBar, "请选择" + COUNTS[index] + "张图片");
            return;
        }
        startActivity(new Intent(this, SCREENS[index]).putParcelableArrayListExtra("models", result.getData()));
    }
}
