/*
 * Looks up the top bar and the recycler view by id in the given root view and assigns them to
 * MoreActivity's fields. It throws if either view is missing or of another type. unbind is empty,
 * so both references stay set.
 */
package com.image.edit.mten.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreActivity_ViewBinding implements Unbinder {
    @UiThread
    public MoreActivity_ViewBinding(MoreActivity moreActivity, View view) {
        moreActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topbar'", QMUITopBarLayout.class);
        moreActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
