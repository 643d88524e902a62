/*
 * Base for fragments that carry ad slots. onCreateView inflates the layout id a subclass returns
 * and binds its views with ButterKnife, and only then does onViewCreated call initViews, so bound
 * fields are ready inside it. The activity stored in onAttach is what every ad call receives, so
 * the ad helpers work only while the fragment is attached. Banner slots are given the full screen
 * width in dp, while sized slots take a caller's width and the feed code id.
 */
package com.image.edit.mten.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Tabs with ads: inflates and binds the layout, then initViews(). showInterstitial() runs
 * onPendingAction() once after the ad, whether an ad showed or not.
 */
public abstract class AdFragment extends Fragment {
    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the fragment manager add the view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void onPendingAction() {
    }

    protected void showInterstitial() {
        AdActivity.showInterstitial(activity, this::onPendingAction);
    }

    protected void loadAd(FrameLayout container) {
        AdActivity.loadExpressAd(activity, container, AdConfig.getBannerCodeId(), ScreenUtils.getScreenWidthDp(activity));
    }

    protected void loadSizedAd(FrameLayout container, int widthDp) {
        AdActivity.loadExpressAd(activity, container, AdConfig.getFeedCodeId(), widthDp);
    }
}
