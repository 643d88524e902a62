package com.image.edit.mten.activity;

import android.content.Context;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class SimplePlayer extends AdActivity {
    public static void start(Context context, String title, String url) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }
}
