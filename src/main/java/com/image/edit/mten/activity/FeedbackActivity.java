package com.image.edit.mten.activity;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class FeedbackActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }
}
