/*
 * Runs an image gallery tab with two lists: a two-column grid and a vertical list. Both are filled
 * from lists of strings that loadData splits into fixed-size groups on a background thread. Each
 * adapter reports taps back through onImageSelected. That method stores the tapped group and index
 * and calls showInterstitial, and onPendingAction then opens ImageDetailsActivity with them.
 */
package com.image.edit.mten.fragment;

import android.os.Build;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.util.ImageSelectListener;
import com.image.edit.mten.util.IndexRange;
import com.image.edit.mten.activity.ImageDetailsActivity;
import com.image.edit.mten.ad.AdFragment;
import com.image.edit.mten.adapter.Tab4Adapter1;
import com.image.edit.mten.adapter.Tab4Adapter2;
import com.image.edit.mten.decoration.GridSpaceItemDecoration;
import com.image.edit.mten.entity.Tab4Model;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class Tab4Fragment extends AdFragment implements ImageSelectListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.fl)
    FrameLayout fl;

    //暂存要跳转的查看界面数据
    private ArrayList<String> selectedImages;
    /**
     * The index of the tapped image within selectedImages. It is handed to ImageDetailsActivity
     * together with that list.
     */
    private int selectedPosition;

    private Tab4Adapter1 firstAdapter;
    private Tab4Adapter2 secondAdapter;

    /**
     * Must run after initList1 and initList2, since the UI-thread callback writes into
     * firstAdapter and secondAdapter. initViews keeps that order.
     */
    private void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The first list groups its strings two per item, and the second groups its
                // strings three per item.
                List<Tab4Model> firstData = splitIntoGroups(IndexRange.getRange(0, 8), 2);
                List<Tab4Model> secondData = splitIntoGroups(IndexRange.getRange(8, 60), 3);
                // Both adapters are updated together on the main thread, as RecyclerView requires.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        firstAdapter.setList(firstData);
                        secondAdapter.setList(secondData);
                    }
                });
            }
        }).start();
    }

    /**
     * Annotated for API 24 (N) because it uses IntStream and Collectors.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private static List<Tab4Model> splitIntoGroups(List<String> data, int groupSize) {
        List<Tab4Model> datas = new ArrayList<>();
        // Uses ceiling division to count the groups, and the last group may be short. For example,
        // 7 strings with groupSize 3 give (7+2)/3 = 3 groups of sizes 3, 3 and 1. An empty input
        // gives no groups.
        List<List<String>> groups = IntStream.range(0, (data.size() + groupSize - 1) / groupSize)
                .mapToObj(i -> data.subList(i * groupSize, Math.min(data.size(), (i + 1) * groupSize)))
                .collect(Collectors.toList());
        for (List<String> group : groups) {
            // subList returns a view backed by data, so each group is copied into its own
            // ArrayList before it is wrapped in a Tab4Model.
            datas.add(new Tab4Model(new ArrayList<>(group)));
        }
        return datas;
    }

    private void initList1() {
        list1.setLayoutManager(new GridLayoutManager(activity, 2));
        list1.addItemDecoration(new GridSpaceItemDecoration(2,
                QMUIDisplayHelper.dp2px(activity, 25),
                QMUIDisplayHelper.dp2px(activity, 16)));
        firstAdapter = new Tab4Adapter1();
        list1.setAdapter(firstAdapter);
        // The fragment itself is the listener, so taps in either list arrive at onImageSelected.
        firstAdapter.setImageSelectListener(this);
    }

    private void initList2() {
        list2.setLayoutManager(new LinearLayoutManager(activity));
        secondAdapter = new Tab4Adapter2();
        list2.setAdapter(secondAdapter);
        secondAdapter.setImageSelectListener(this);
    }

    private void openDetails() {
        ImageDetailsActivity.start(activity, selectedPosition, selectedImages);
    }

    private void adjustFlHeight() {
        loadSizedAd(fl, QMUIDisplayHelper.pxToDp(fl.getWidth()));
    }

    /**
     * Receives the group the tapped image belongs to and its index in that group. Navigation waits
     * for onPendingAction.
     */
    @Override
    public void onImageSelected(ArrayList<String> images, int position) {
        //点击了一张图，跳转到查看图片的界面
        selectedImages = images;
        selectedPosition = position;
        showInterstitial();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        // Posted so fl has been laid out and its pixel width can be converted to dp for the ad.
        fl.post(() -> adjustFlHeight());
        topbar.setTitle("拍照技巧");
        initList1();
        initList2();
        // Called last, after both adapters exist, because loadData fills them.
        loadData();
    }


    @Override
    protected void onPendingAction() {
        // Opens the details screen from the UI thread's queue, using the most recently stored
        // group and position.
        fl.post(() -> openDetails());
    }
}
