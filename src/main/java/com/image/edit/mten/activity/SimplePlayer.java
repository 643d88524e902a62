/*
 * Plays a video from a path or URL in the platform VideoView, with a MediaController for play and
 * seek. The top bar is titled from the intent and has a back button.
 */
package com.image.edit.mten.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/** Plays the video at the intent's "url" under a top bar with its "title". */
public class SimplePlayer extends AdActivity {
    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("url"));
        // start may be called before the source is prepared; VideoView begins playing once it is
        // ready.
        video.start();
    }
}
