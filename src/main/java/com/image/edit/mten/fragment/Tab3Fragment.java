/*
 * Runs the photo-tips tab. A two-column grid of video entries is parsed from a JSON asset on a
 * background thread. A "more" button sits alongside the grid. Tapping a video or the button stores
 * the choice in selectedVideo or clickedView and calls showInterstitial. Later, onPendingAction
 * posts openSelection, which opens either the player or MoreActivity and then clears both fields.
 */
package com.image.edit.mten.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.util.AssetReader;
import com.image.edit.mten.activity.MoreActivity;
import com.image.edit.mten.activity.SimplePlayer;
import com.image.edit.mten.ad.AdFragment;
import com.image.edit.mten.adapter.Tab3Adapter;
import com.image.edit.mten.decoration.GridSpaceItemDecoration;
import com.image.edit.mten.entity.VideoModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.fl)
    FrameLayout fl;

    //单击一下即可跳转，故只需要暂存要跳转的界面数据即可
    private VideoModel selectedVideo;
    /**
     * Set only by the "more" button. openSelection checks it after selectedVideo, so a stored
     * video takes precedence.
     */
    private View clickedView;


    /**
     * The list's layout and adapter are set up at once. Its data arrives later from the worker
     * thread.
     */
    private void loadVideos() {
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // Spacing values are given in dp and converted to pixels for the decoration, two columns
        // wide.
        list.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(activity, 30),
                QMUIDisplayHelper.dp2px(activity, 15)));
        Tab3Adapter adapter = new Tab3Adapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> this.onVideoClicked(adapter, adapter1, view, position));
        // Reading and parsing the asset happen off the UI thread. The adapter is updated only
        // through runOnUiThread, because RecyclerView adapters must be changed on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<VideoModel> data = new Gson().fromJson(
                        AssetReader.readAsset("拍照技巧.json"),
                        new TypeToken<List<VideoModel>>() {
                        }.getType());
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows only the first 30 parsed entries. subList needs the parsed list to
                        // hold at least 30 items.
                        adapter.setList(data.subList(0, 30));
                    }
                });
            }
        }).start();
    }

    /**
     * Opens the player with the stored video's title and URL, or MoreActivity if the button was
     * tapped. It then resets both fields, so a repeated call with no new tap does nothing.
     */
    private void openSelection() {
        if (selectedVideo != null) {
            //暂存有数据
            SimplePlayer.start(activity, selectedVideo.getTitle(), selectedVideo.getUrl());
        } else if (clickedView != null) {
            startActivity(new Intent(activity, MoreActivity.class));
        }
        selectedVideo = null;
        clickedView = null;
    }

    private void adjustFlHeight() {
        loadSizedAd(fl, QMUIDisplayHelper.pxToDp(fl.getWidth()));
    }

    private void onVideoClicked(Tab3Adapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        //点击后直接跳转到下个界面
        selectedVideo = adapter.getItem(position);
        showInterstitial();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        // Deferred until after layout so fl's width is real when it is converted to dp for the ad.
        fl.post(() -> adjustFlHeight());
        topbar.setTitle("拍照技巧");
        loadVideos();
    }

    @Override
    protected void onPendingAction() {
        fl.post(() -> openSelection());
    }

    @OnClick(R.id.qib_more)
    public void onClick(View view) {
        // Only the view reference is stored. openSelection checks it for null and does not read
        // its id.
        clickedView = view;
        showInterstitial();
    }
}
