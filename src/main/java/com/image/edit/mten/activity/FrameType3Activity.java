/*
 * Four-picture collage editor. The slots are filled from the "models" list of the launching
 * intent, and each can be swapped through the media picker. The background can be tinted from two
 * colour pickers, and the save button writes the composed layout to a file. Taps never act
 * directly; they store a code in selectedIndex and call showAd, and handlePendingAction runs the
 * stored action when onResumed next fires. The picker returns the slot number as its request code,
 * and onPickResult writes the new path into that slot before reloading all four views.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.entity.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import java.util.ArrayList;
import java.util.List;

public class FrameType3Activity extends AdActivity {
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
    /**
     * Plain ImageViews here; the binding class casts each view to this type.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.cl_edit)
    ConstraintLayout clEdit;

    private List<MediaModel> pickedMediaList = new ArrayList<>();
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;
    /**
     * Pending action: -1 for none, 0 to 3 for the slot to replace, 5 for save. Because 5 lies
     * outside the slot range, the two cannot clash.
     */
    private int selectedIndex = -1;
    /**
     * Paths for slots one to four, in the order of the intent list.
     */
    private String imagePath1;
    private String imagePath2;
    private String imagePath3;
    private String imagePath4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_frame_type3;
    }

    @Override
    protected void initView() {
        topBar.setTitle("拼图样式");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        topBar.addRightImageButton(R.mipmap.ic_save, R.id.top_bar_right_image).setOnClickListener(this::onSaveClicked);

        // Entries past the fourth are not used.
        ArrayList<MediaModel> list = getIntent().getParcelableArrayListExtra("models");
        // With no list or fewer than four pictures the screen closes, and the pickers, launcher
        // and banner are never set up.
        if (list == null || list.size() < 4) {
            finish();
            return;
        }

        imagePath1 = list.get(0).getPath();
        imagePath2 = list.get(1).getPath();
        imagePath3 = list.get(2).getPath();
        imagePath4 = list.get(3).getPath();
        refreshFrameImages();

        // Launcher registration must happen before the activity is started, which is why it is
        // done during setup.
        pickLauncher = registerForActivityResult(new MediaPickerContract(), this::onPickResult);
        colorPicker.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView view, int color) {
                // The full picker pushes its colour into the middle of colorList, between black
                // and white, and applies it to the background.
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
                // Choosing from colorList only repaints bgv.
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
        // The post defers the pending action to a later main-thread message rather than running it
        // during the resume callback.
        topBar.post(this::handlePendingAction);
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4})
    public void onClick(View view) {
        // Example: a tap on img4 stores 3; an id outside the four leaves the earlier value.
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
            case R.id.img4:
                selectedIndex = 3;
                break;
        }
        // showAd runs for every tap; the slot is handled later by handlePendingAction.
        showAd();
    }

    private void refreshFrameImages() {
        Glide.with(mActivity).load(imagePath1).into(img1);
        Glide.with(mActivity).load(imagePath2).into(img2);
        Glide.with(mActivity).load(imagePath3).into(img3);
        Glide.with(mActivity).load(imagePath4).into(img4);
    }

    /**
     * Returns at once when nothing is pending. Otherwise it saves for code 5 or opens an
     * image-only picker tagged with the slot, then clears the code so the next resume does not
     * repeat it.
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
            // The request code is how onPickResult later knows which slot the picture belongs to.
            parameter.requestCode(selectedIndex);
            pickLauncher.launch(parameter);
        }
        selectedIndex = -1;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        selectedIndex = 5;
        showAd();
    }

    private void onPickResult(MediaPickerResult result) {
        // Nothing changes when the user backs out of the picker.
        if (!result.isPicked()) {
            return;
        }
        int index = result.getRequestCode();
        // Example: a result with request code 2 replaces imagePath3; codes outside 0 to 3 change
        // no path.
        switch (index) {
            case 0:
                imagePath1 = result.getPath();
                break;
            case 1:
                imagePath2 = result.getPath();
                break;
            case 2:
                imagePath3 = result.getPath();
                break;
            case 3:
                imagePath4 = result.getPath();
                break;
        }
        refreshFrameImages();
    }

    /**
     * Renders clEdit into a bitmap, saves it under App's save path, and hands the returned file
     * path to PsSaveActivity before closing this editor.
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
                finish();
            });
        }).start();
    }
}
