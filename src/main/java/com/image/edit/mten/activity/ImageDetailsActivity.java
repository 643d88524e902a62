/*
 * Pages through a list of picture paths from the intent, starting at the given position. Each tap
 * on the picture moves one forward, and show updates the counter title and loads the path with
 * Glide. There is no way back, and the last picture stays once reached.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/** Shows the pictures one at a time from the given position on; a tap on the picture shows the next. */
public class ImageDetailsActivity extends AdActivity {
    private ArrayList<String> images;
    private int position;
    private QMUITopBarLayout topBar;
    private ImageView image;

    public static void start(Context context, int position, ArrayList<String> images) {
        context.startActivity(new Intent(context, ImageDetailsActivity.class)
                .putExtra("position", position).putStringArrayListExtra("images", images));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_details;
    }

    @Override
    protected void initData() {
        images = getIntent().getStringArrayListExtra("images");
        // Defaults to the first picture; start must give a position inside the list, since show
        // indexes it directly.
        position = getIntent().getIntExtra("position", 0);
        topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        image = findViewById(R.id.image);
        image.setOnClickListener(v -> {
            if (position < images.size() - 1) {
                position++;
                show();
            }
        });
        show();
    }

    private void show() {
        // Counts from one: position 0 of 5 reads 1/5.
        topBar.setTitle((position + 1) + "/" + images.size());
        Glide.with(this).load(images.get(position)).into(image);
    }
}
