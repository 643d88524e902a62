/*
 * Binds FunctionActivity's list and top bar fields; ButterKnife's required lookups throw if either
 * id is missing or has the wrong view type.
 */
package com.image.edit.mten.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FunctionActivity_ViewBinding implements Unbinder {
    @UiThread
    public FunctionActivity_ViewBinding(FunctionActivity functionActivity, View view) {
        functionActivity.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        functionActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    /**
     * Empty, so the bound fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
