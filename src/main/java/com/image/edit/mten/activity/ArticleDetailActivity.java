/*
 * Shows one DataModel passed through the intent, with its title in the top bar and its content as
 * text. start is the way in, since it puts the model under the key initView reads.
 */
package com.image.edit.mten.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;
import com.image.edit.mten.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity extends AdActivity {
    public static void start(Activity activity, DataModel model) {
        activity.startActivity(new Intent(activity, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // The cast relies on the extra put by start; without it the model is null and the next
        // lines throw.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(model.getTitle());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(model.getContent());
    }
}
