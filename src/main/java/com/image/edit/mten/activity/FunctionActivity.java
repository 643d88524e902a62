/*
 * Shows a list of editing tools and sends a picture the user picks to the editor that matches the
 * tapped row. A tap on a row's child view stores the row position and calls showAd.
 * openPickerDelayed later launches the media picker, using that stored position as the request
 * code. When a picture comes back, onPickResult maps the request code to one editor activity and
 * starts it with the picked path.
 */
package com.image.edit.mten.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.adapter.TabAdapter;
import com.image.edit.mten.entity.TabModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.entity.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

public class FunctionActivity extends AdActivity {
    private TabAdapter adapter;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    /**
     * -1 until a row is tapped, and -1 matches no branch in onPickResult, so a pick made before
     * any tap opens nothing.
     */
    private int selectedPosition = -1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;


    // The request code of the pick is the index of the chosen tab
    private void onPickResult(MediaPickerResult result) {
        if (result.isPicked()) {
            // Codes map as 0 crop, 1 text, 2 filter, 3 rotate, 4 mosaic and 5 frame, so tapping
            // the third row (position 2) opens PsFilterActivity. Any other code, or a cancelled
            // pick, is ignored.
            int i = result.getRequestCode();
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i == 5) {
                                    FramePhotoActivity.start(mActivity, result.getPath());
                                }
                            } else {
                                PsMosaicActivity.start(mActivity, result.getPath());
                            }
                        } else {
                            PsRotateActivity.start(mActivity, result.getPath());
                        }
                    } else {
                        PsFilterActivity.start(mActivity, result.getPath());
                    }
                } else {
                    PsTxtActivity.start(mActivity, result.getPath());
                }
            } else {
                PsCropActivity.start(mActivity, result.getPath());
            }
        }
    }



    @Override
    protected void openPickerDelayed() {
        super.openPickerDelayed();
        // Posting to topBar runs the launch later on the UI thread, after the current work
        // finishes. selectedPosition is read at that moment rather than when the post is made.
        this.topBar.post(new Runnable() {
            @Override
            public void run() {
                MediaPickerParameter parameter = new MediaPickerParameter();
                parameter.picture();
                parameter.requestCode(selectedPosition);
                pickerLauncher.launch(parameter);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectedPosition = position;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fun;
    }

    @Override
    protected void initView() {
        // pickerLauncher is assigned only here, so openPickerDelayed depends on initView having
        // run. AndroidX also requires this registration before the activity reaches STARTED.
        this.pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> onPickResult(result));
        this.topBar.setTitle("图片编辑");
        this.topBar.addLeftBackImageButton().setOnClickListener((View view) -> onBackClick(view));
        this.rv1.setLayoutManager(new LinearLayoutManager(mActivity));
        this.adapter = new TabAdapter(TabModel.getData());
        this.rv1.setAdapter(this.adapter);
        // Only taps on each row's user view fire the listener below; taps elsewhere on the row do
        // nothing.
        this.adapter.addChildClickViewIds(R.id.user);
        this.adapter.setOnItemChildClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));
    }
}
