package com.image.edit.mten.activity;

import android.app.Activity;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.entity.DataModel;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class ArticleDetailActivity extends AdActivity {
    public static void start(Activity activity, DataModel model) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }
}
