/*
 * Binds Tab3Fragment's list, top bar and ad container, and sends taps on the "more" button to
 * target.onClick.
 */
package com.image.edit.mten.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Fragment_ViewBinding implements Unbinder {

    @UiThread
    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        View view;
        // The quoted text appears only in the exception thrown when qib_more is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.qib_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * No body; nothing bound in the constructor is released.
     */
    @Override
    public void unbind() {
    }
}
