/*
 * Binds FrameTypeActivity's view fields from an inflated layout and routes taps on its three image
 * thumbnails to the activity's onClick. The constructor does all the work: it looks up each id
 * under the given root view and casts the result to the field's declared type. It uses
 * ButterKnife's required lookups, so a missing id or a view of the wrong class throws while
 * binding instead of leaving a null field.
 */
package com.image.edit.mten.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.view.ColorPickerView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrameTypeActivity_ViewBinding implements Unbinder {
    @UiThread
    public FrameTypeActivity_ViewBinding(final FrameTypeActivity frameTypeActivity, View view) {
        frameTypeActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        frameTypeActivity.colorPicker = Utils.findRequiredViewAsType(view, R.id.color_picker, "field 'colorPicker'", ColorPickerView.class);
        frameTypeActivity.colorList = Utils.findRequiredViewAsType(view, R.id.color_list, "field 'colorList'", ColorPickerView.class);
        frameTypeActivity.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        frameTypeActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        frameTypeActivity.bgv = Utils.findRequiredViewAsType(view, R.id.bgv, "field 'bgv'", ImageView.class);
        // img1 through img3 are looked up once as plain views, so the same object can be cast into
        // the field and also given the click listener.
        View img1View = Utils.findRequiredView(view, R.id.img1, "field 'img1' and method 'onClick'");
        frameTypeActivity.img1 = Utils.castView(img1View, R.id.img1, "field 'img1'", QMUIRadiusImageView.class);
        // DebouncingOnClickListener drops rapid repeat taps, and all three images share the single
        // onClick method, which has to tell them apart by the view it receives.
        img1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                frameTypeActivity.onClick(view);
            }
        });
        View img2View = Utils.findRequiredView(view, R.id.img2, "field 'img2' and method 'onClick'");
        frameTypeActivity.img2 = Utils.castView(img2View, R.id.img2, "field 'img2'", QMUIRadiusImageView.class);
        img2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                frameTypeActivity.onClick(view);
            }
        });
        View img3View = Utils.findRequiredView(view, R.id.img3, "field 'img3' and method 'onClick'");
        frameTypeActivity.img3 = Utils.castView(img3View, R.id.img3, "field 'img3'", QMUIRadiusImageView.class);
        img3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                frameTypeActivity.onClick(view);
            }
        });
        frameTypeActivity.clEdit = Utils.findRequiredViewAsType(view, R.id.cl_edit, "field 'clEdit'", ConstraintLayout.class);
    }

    /**
     * unbind does nothing, so the activity's fields and listeners remain set after it is called.
     */
    @Override
    public void unbind() {
    }
}
