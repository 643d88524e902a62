package com.image.edit.mten.activity;

import android.content.Context;

import com.gfnnaau.idsuoxg.nhyna.R;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class PsFilterActivity extends PsBaseActivity {
    public static class Companion {
        public static void start(Context context, String path) {
            PsBaseActivity.start(context, PsFilterActivity.class, path);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }
}
