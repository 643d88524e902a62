/*
 * Runs the camera tab: a horizontal filter list and a camera button, each of which leads to
 * CameraActivity. A tap stores a filter index in selectedIndex and calls showInterstitial. Later,
 * onPendingAction saves that index to shared preferences and starts the camera screen.
 */
package com.image.edit.mten.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.util.SharedPrefsCache;
import com.image.edit.mten.activity.CameraActivity;
import com.image.edit.mten.ad.AdFragment;
import com.image.edit.mten.adapter.Tab2Adapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;


    /**
     * Created in initViews, so onPendingAction and openCamera depend on initViews having run
     * first.
     */
    private SharedPrefsCache cameraPrefs;
    //暂存拍照的动作数据
    private int selectedIndex;

    private void setupList() {
        // Horizontal list. No data is set here, so its items come from Tab2Adapter itself.
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        Tab2Adapter adapter = new Tab2Adapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> this.onFilterSelected(adapter1, view, position));
    }

    private void openCamera() {
        // Writes the chosen index under "camera_filter" in the "sp_camear" store before starting
        // CameraActivity. For example, tapping the third filter (position 2) stores 3.
        cameraPrefs.putInt("camera_filter", selectedIndex);
        startActivity(new Intent(activity, CameraActivity.class));
    }

    private void onFilterSelected(BaseQuickAdapter adapter1, View view, int position) {
        //0表示关闭滤镜，其他是开启具体的滤镜
        selectedIndex = position + 1;
        //点一下直接就做准备，自动跳转到下个界面
        showInterstitial();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }


    @Override
    protected void initViews() {
        // Unlike the other tabs, the ad is loaded without a measured width.
        loadAd(fl);
        topBar.setTitle("首页");
        cameraPrefs = new SharedPrefsCache(activity, "sp_camear");
        setupList();
    }

    @Override
    protected void onPendingAction() {
        // Posted to fl, so the camera opens from the UI thread's queue rather than inside the
        // current callback.
        fl.post(() -> {
            openCamera();
        });
    }

    @OnClick(R.id.qib_camera)
    public void onClick(View view) {
        //直接点相机，作为特例不需要滤镜
        selectedIndex = 0;
        // Like a filter tap, this only defers: the camera opens in onPendingAction.
        showInterstitial();
    }
}
