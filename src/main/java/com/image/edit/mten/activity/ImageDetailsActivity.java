package com.image.edit.mten.activity;

import android.content.Context;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;

import java.util.ArrayList;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class ImageDetailsActivity extends AdActivity {
    public static class Companion {
        public static void start(Context context, int position, ArrayList<String> images) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }
}
