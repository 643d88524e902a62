/*
 * Base for activities. onCreate stores the activity in both context fields, sets the layout a
 * subclass returns, binds its views with ButterKnife and then calls initView and initData in that
 * order, so both hooks see bound views. The class also keeps at most one loading dialog at a time
 * and shows info tips that close on a timer.
 */
package com.image.edit.mten.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/** Sets the layout, binds its views and calls the setup hooks in order. */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void showLoading() {
        showLoading("");
    }

    protected void showLoading(String message) {
        // Dismissing any earlier dialog first keeps one loading dialog at a time; without this
        // step a second call would drop the reference to a dialog that is still showing.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a repeated hideLoading call do nothing.
            loadingDialog = null;
        }
    }

    /** A short tip that goes away by itself. */
    protected void showTip(View view, String message) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        tip.show();
        // The dismiss is posted through the given view, and the tip is not stored in a field, so
        // hideLoading never closes it.
        view.postDelayed(tip::dismiss, 1500);
    }
}
