/*
 * Shows each Tab4Model as one item_tip_images row of up to three image views and reports taps
 * through an ImageSelectListener. convert fills as many views as the group has pictures and hides
 * the rest. A tap joins the pictures of every group in the adapter, in order, into one list and
 * passes it on with the tapped picture's place in that list. The listener must be set before the
 * first tap.
 */
package com.image.edit.mten.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.entity.Tab4Model;
import com.image.edit.mten.util.ImageSelectListener;

import java.util.ArrayList;

/** Groups of 2 pictures in a grid, a group an item; a tap hands on all of the list's pictures and the tapped one's index. */
public class Tab4Adapter1 extends BaseQuickAdapter<Tab4Model, BaseViewHolder> {
    private static final int[] IMAGE_IDS = {R.id.image1, R.id.image2, R.id.image3};
    private ImageSelectListener listener;

    public Tab4Adapter1() {
        super(R.layout.item_tip_images);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab4Model item) {
        ArrayList<String> images = item.getImages();
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            ImageView view = holder.getView(IMAGE_IDS[i]);
            // Views past the group's size are set GONE because a recycled row may still show a
            // larger earlier group; a fourth picture or any later one is never shown.
            view.setVisibility(i < images.size() ? View.VISIBLE : View.GONE);
            if (i < images.size()) {
                Glide.with(getContext()).load(images.get(i)).into(view);
                // The path is copied into an effectively final local so that the lambda can
                // capture it.
                String image = images.get(i);
                view.setOnClickListener(v -> onImageClick(image));
            }
        }
    }

    private void onImageClick(String image) {
        ArrayList<String> all = new ArrayList<>();
        for (Tab4Model group : getData()) {
            all.addAll(group.getImages());
        }
        // Example: with groups [a, b] and [c, d, e], tapping d passes [a, b, c, d, e] and 3.
        // indexOf finds the first equal path, so a path that appears twice always points to its
        // first copy.
        listener.onImageSelected(all, all.indexOf(image));
    }

    public void setImageSelectListener(ImageSelectListener listener) {
        this.listener = listener;
    }
}
