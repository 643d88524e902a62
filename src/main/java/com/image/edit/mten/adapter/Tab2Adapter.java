/*
 * Lists the filter names of the camera tab, one item_filter row each, by copying
 * ImageFilters.NAMES without its first entry.
 */
package com.image.edit.mten.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.util.ImageFilters;

import java.util.ArrayList;
import java.util.Arrays;

/** The filters of the camera tab: position p is filter p + 1, as "none" is left out. */
public class Tab2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Tab2Adapter() {
        // subList(1, length) drops index 0, so six names give five rows and row 0 is filter 1; the
        // new ArrayList gives the adapter a resizable list of its own.
        super(R.layout.item_filter, new ArrayList<>(Arrays.asList(ImageFilters.NAMES).subList(1, ImageFilters.NAMES.length)));
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.name, item);
    }
}
