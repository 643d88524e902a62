/*
 * Binds LauncherActivity's splash container by looking up R.id.splash_container in the given root
 * view and casting it to FrameLayout. findRequiredViewAsType throws if the view is missing or of
 * another type. unbind is empty, so the field keeps its reference.
 */
package com.image.edit.mten.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gfnnaau.idsuoxg.nhyna.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity launcherActivity, View view) {
        launcherActivity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
