/*
 * Shows a two-column grid of photo-tip videos read from a bundled JSON asset, and opens the player
 * for a tapped item. initData sets up the top bar and calls initList. initList builds the grid and
 * attaches the adapter, then parses the asset on a background thread and posts the result back to
 * the UI thread.
 */
package com.image.edit.mten.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.adapter.Tab3Adapter;
import com.image.edit.mten.decoration.GridSpaceItemDecoration;
import com.image.edit.mten.entity.VideoModel;
import com.image.edit.mten.util.AssetReader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class MoreActivity extends AdActivity {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topBar)
    QMUITopBarLayout topbar;

    private void initList() {
        list.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Passes the span count 2 and two spacing values converted from 16 dp and 15 dp to pixels,
        // so the spacing scales with screen density.
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 16), QMUIDisplayHelper.dp2px(mContext, 15)));

        Tab3Adapter adapter = new Tab3Adapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(adapter, baseAdapter, view, position));

        // Reading and parsing run off the main thread; only setList is posted back, because the
        // adapter must be changed on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = AssetReader.readAsset("拍照技巧.json");
                Gson gson = new Gson();
                // Inside run, this local list hides the RecyclerView field of the same name.
                List<VideoModel> list = gson.fromJson(json, new TypeToken<List<VideoModel>>() {
                }.getType());
                // subList(30, size) needs at least 30 entries. For example, 42 parsed entries show
                // indices 30–41, which is 12 items.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first 30 entries are not shown on this page
                        adapter.setList(list.subList(30, list.size()));
                    }
                });
            }
        }).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topbar.setTitle("拍照技巧");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        initList();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The position comes straight from the click listener, so getItem returns the entry that was
     * tapped. Its title and URL are handed to SimplePlayer.start.
     */
    private void onItemClick(Tab3Adapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        VideoModel item = adapter.getItem(position);
        SimplePlayer.start(mContext, item.getTitle(), item.getUrl());
    }
}
