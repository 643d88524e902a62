/*
 * Runs the home tab: a list of article entries and six menu buttons, each of which opens an
 * editing screen. A tap never navigates at once; onClick or onItemClicked stores the choice in
 * clickedView or selectedData and calls showInterstitial. Later, onPendingAction reads those two
 * fields, starts the matching screen and clears both. Five of the menu buttons first open the
 * image picker with a request code. handlePickResult then uses that code to choose which editor
 * receives the picked path.
 */
package com.image.edit.mten.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.activity.ArticleDetailActivity;
import com.image.edit.mten.activity.JigsawModelActivity;
import com.image.edit.mten.activity.PsCropActivity;
import com.image.edit.mten.activity.PsFilterActivity;
import com.image.edit.mten.activity.PsMosaicActivity;
import com.image.edit.mten.activity.PsRotateActivity;
import com.image.edit.mten.activity.PsTxtActivity;
import com.image.edit.mten.ad.AdFragment;
import com.image.edit.mten.adapter.HomeAdapter;
import com.image.edit.mten.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.entity.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

public class HomeFrament extends AdFragment {

    /**
     * Created in onAttach; onPendingAction launches it and handlePickResult receives its results.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;


    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    //暂存下一步要做的动作数据
    private DataModel selectedData;
    /**
     * Set when a menu button is tapped. If it is non-null it wins over selectedData in
     * onPendingAction, and onPendingAction resets both fields on every run.
     */
    private View clickedView;

    /**
     * Does nothing when the user cancels the picker. Otherwise the request code set in
     * onPendingAction picks the editor, and the first picked path is passed on. For example, menu3
     * launches the picker with code 2, and the result opens PsFilterActivity. A code outside 0 to
     * 4 falls through with no effect.
     */
    private void handlePickResult(MediaPickerResult result) {
        if (result.isPicked()) {
            switch (result.getRequestCode()) {
                case 0://裁剪
                    PsCropActivity.start(activity, result.getFirstPath());
                    break;
                case 1://文字
                    PsTxtActivity.start(activity, result.getFirstPath());
                    break;
                case 2://滤镜
                    PsFilterActivity.start(activity, result.getFirstPath());
                    break;
                case 3://马赛克
                    PsMosaicActivity.start(activity, result.getFirstPath());
                    break;
                case 4://旋转
                    PsRotateActivity.start(activity, result.getFirstPath());
                    break;
            }

        }

    }

    /**
     * Uses a vertical list filled from DataModel.getData() in one call.
     */
    private void setupList() {
        list.setLayoutManager(new LinearLayoutManager(activity));
        HomeAdapter adapter = new HomeAdapter();
        list.setAdapter(adapter);
        // Passes the typed HomeAdapter along with the listener's own adapter argument, so
        // onItemClicked can call getItem and get a DataModel without a cast.
        adapter.setOnItemClickListener((adapter1, view, position) -> this.onItemClicked(adapter, adapter1, view, position));
        adapter.setList(DataModel.getData());
    }

    /**
     * fl.getWidth() is in pixels and is converted to dp before it goes to loadSizedAd. This is
     * only meaningful after layout, since the width is 0 before then.
     */
    private void adjustFlHeight() {
        loadSizedAd(fl, QMUIDisplayHelper.pxToDp(fl.getWidth()));
    }

    /**
     * Only records the item. Navigation to its detail screen happens in onPendingAction.
     */
    private void onItemClicked(HomeAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        selectedData = adapter.getItem(position);
        showInterstitial();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        // Posting to fl waits until the view has been laid out, so adjustFlHeight reads its real
        // width instead of 0.
        fl.post(() -> {
            adjustFlHeight();
        });
        topbar.setTitle("照片编辑");
        setupList();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Registered in onAttach because the activity-result API requires registration before the
        // fragment is started. The lambda forwards every result to handlePickResult.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> handlePickResult(result));

    }

    @Override
    protected void onPendingAction() {
        // Runs the navigation on the UI thread's message queue, after the current frame's work.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    MediaPickerParameter picker = new MediaPickerParameter();
                    // Maps each button to a picker request code: menu0 to 0, menu2 to 1, menu3 to
                    // 2, menu4 to 3 and menu5 to 4. These numbers must match the cases in
                    // handlePickResult.
                    switch (clickedView.getId()) {
                        case R.id.menu0:
                            picker.picture();
                            picker.requestCode(0);
                            pickerLauncher.launch(picker);
                            break;
                        // The only menu entry that skips the picker and opens its screen directly.
                        case R.id.menu1:
                            startActivity(new Intent(activity, JigsawModelActivity.class));
                            break;
                        case R.id.menu2:
                            picker.picture();
                            picker.requestCode(1);
                            pickerLauncher.launch(picker);
                            break;
                        case R.id.menu3:
                            picker.picture();
                            picker.requestCode(2);
                            pickerLauncher.launch(picker);
                            break;
                        case R.id.menu4:
                            picker.picture();
                            picker.requestCode(3);
                            pickerLauncher.launch(picker);
                            break;
                        case R.id.menu5:
                            picker.picture();
                            picker.requestCode(4);
                            pickerLauncher.launch(picker);
                            break;
                    }

                } else if (selectedData != null) {
                    ArticleDetailActivity.start(activity, selectedData);
                }
                // Both fields are cleared after either branch, so a later call with no new tap
                // does nothing.
                selectedData = null;
                clickedView = null;
            }
        });
    }

    @OnClick({R.id.menu0,
            R.id.menu1,
            R.id.menu2,
            R.id.menu3,
            R.id.menu4,
            R.id.menu5
    })
    public void onClick(View view) {
        // Records which of the six buttons was tapped. onPendingAction later branches on its id.
        clickedView = view;
        showInterstitial();
    }
}
