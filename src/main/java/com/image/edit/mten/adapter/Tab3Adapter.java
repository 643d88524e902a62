/*
 * Shows each VideoModel as an item_video row, with Glide loading the cover address into the cover
 * image and the title set in the title view.
 */
package com.image.edit.mten.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.entity.VideoModel;

public class Tab3Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        // Glide is tied to the adapter's context, so loads follow that context's lifecycle.
        Glide.with(getContext()).load(item.getCover()).into((ImageView) holder.getView(R.id.cover));
        holder.setText(R.id.title, item.getTitle());
    }
}
