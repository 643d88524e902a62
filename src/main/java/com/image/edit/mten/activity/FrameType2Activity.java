/*
 * Shows three pictures in a fixed collage layout, lets the user swap any of them and tint the
 * background, and saves the composed layout as a new image. initView fills the slots from the
 * "models" list of the launching intent, loads them with Glide and wires the two colour pickers.
 * Picture taps and the save button do not act at once: each stores a code in selectedIndex and
 * calls showAd. handlePendingAction then carries out that code the next time onResumed runs. A
 * replacement picture comes back to onPickResult with its slot number as the request code.
 */
package com.image.edit.mten.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.App;
import com.image.edit.mten.util.ImageUtils;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.view.ColorPickerView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.entity.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import java.util.ArrayList;
import java.util.List;

public class FrameType2Activity extends AdActivity {
    /**
     * Bound fields stay package-private because FrameType2Activity_ViewBinding assigns them
     * directly from the same package.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.color_picker)
    ColorPickerView colorPicker;
    @BindView(R.id.color_list)
    ColorPickerView colorList;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bgv)
    ImageView bgv;
    @BindView(R.id.img1)
    QMUIRadiusImageView img1;
    @BindView(R.id.img2)
    QMUIRadiusImageView img2;
    @BindView(R.id.img3)
    QMUIRadiusImageView img3;
    @BindView(R.id.cl_edit)
    ConstraintLayout clEdit;

    private List<MediaModel> pickedMediaList = new ArrayList<>();
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;
    /**
     * Pending action: -1 means none, 0 to 2 means replace the picture in that slot, and 5 means
     * save the collage. The click handlers set it and handlePendingAction consumes it.
     */
    private int selectedIndex = -1;
    /**
     * Path shown in each slot; it starts from the intent list and is replaced by picker results.
     */
    private String imagePath1;
    private String imagePath2;
    private String imagePath3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frame_type2;
    }

    @Override
    protected void initView() {
        topBar.setTitle("拼图样式");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        topBar.addRightImageButton(R.mipmap.ic_save, R.id.top_bar_right_image).setOnClickListener(this::onSaveClicked);

        // Only the first three entries are used; any further ones are ignored.
        ArrayList<MediaModel> list = getIntent().getParcelableArrayListExtra("models");
        // With no list or fewer than three pictures there is nothing to show, so the screen closes
        // and the rest of setup (pickers, banner) is skipped.
        if (list == null || list.size() < 3) {
            finish();
            return;
        }

        imagePath1 = list.get(0).getPath();
        imagePath2 = list.get(1).getPath();
        imagePath3 = list.get(2).getPath();
        refreshFrameImages();

        // AndroidX only accepts a registration made before the activity is started, so it belongs
        // in setup rather than in a click handler.
        pickLauncher = registerForActivityResult(new MediaPickerContract(), this::onPickResult);
        colorPicker.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView view, int color) {
                // A pick on the full picker rebuilds colorList as black, the chosen colour and
                // white, and paints the background with the chosen colour.
                colorList.setColors(Color.BLACK, color, Color.WHITE);
                bgv.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(ColorPickerView view) {

            }

            @Override
            public void onStopTrackingTouch(ColorPickerView view) {

            }
        });

        colorList.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView view, int color) {
                // The short list only repaints the background; it does not move colorPicker.
                bgv.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(ColorPickerView view) {

            }

            @Override
            public void onStopTrackingTouch(ColorPickerView view) {

            }
        });

        showBanner(bannerView, bannerView2);
    }

    @Override
    protected void onResumed() {
        super.onResumed();
        // Posting runs handlePendingAction on a later turn of the main thread's queue instead of
        // inside onResumed itself.
        topBar.post(this::handlePendingAction);
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img1:
                selectedIndex = 0;
                break;
            case R.id.img2:
                selectedIndex = 1;
                break;
            case R.id.img3:
                selectedIndex = 2;
                break;
            default:
                break;
        }
        // The chosen slot is only recorded here; showAd is called even for an unmatched id, which
        // leaves selectedIndex as it was.
        showAd();
    }

    /**
     * Reloads all three slots from their current paths, even when only one changed.
     */
    private void refreshFrameImages() {
        Glide.with(mActivity).load(imagePath1).into(img1);
        Glide.with(mActivity).load(imagePath2).into(img2);
        Glide.with(mActivity).load(imagePath3).into(img3);
    }

    /**
     * Example: tapping img2 sets selectedIndex to 1, and on the next resume this launches the
     * image picker with request code 1.
     */
    private void handlePendingAction() {
        if (selectedIndex == -1) {
            return;
        }
        if (selectedIndex == 5) {
            saveCollage();
        } else {
            MediaPickerParameter parameter = new MediaPickerParameter();
            parameter.image();
            parameter.requestCode(selectedIndex);
            pickLauncher.launch(parameter);
        }
        // Clearing the code makes each tap act once; without it, coming back from the picker would
        // resume the screen and open the picker again.
        selectedIndex = -1;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        selectedIndex = 5;
        showAd();
    }

    /**
     * A cancelled pick leaves every path unchanged; a request code outside 0 to 2 changes no path
     * but still reloads the views.
     */
    private void onPickResult(MediaPickerResult result) {
        if (!result.isPicked()) {
            return;
        }
        int index = result.getRequestCode();
        if (index == 0) {
            imagePath1 = result.getPath();
        } else if (index == 1) {
            imagePath2 = result.getPath();
        } else if (index == 2) {
            imagePath3 = result.getPath();
        }
        refreshFrameImages();
    }

    /**
     * Captures clEdit as it looks now and writes it under the app's save path. It then opens
     * PsSaveActivity with the new file and closes this screen.
     */
    private void saveCollage() {
        showLoading();
        // The view is drawn on the UI thread; writing the bitmap runs on a worker thread, and only
        // the UI steps go back through runOnUiThread.
        Bitmap bitmap = ImageUtils.captureView(clEdit);
        new Thread(() -> {
            String newFilePath = ImageUtils.saveBitmap(mContext, bitmap, App.getInstance().getSavePath());
            runOnUiThread(() -> {
                hideLoading();
                PsSaveActivity.start(mActivity, newFilePath);
                // Because this screen finishes after the start, leaving PsSaveActivity does not
                // come back to this editor.
                finish();
            });
        }).start();
    }
}
