/*
 * Binds each DataModel of the Home list to an item_home row, with its title in the title view and
 * its content in the summary view.
 */
package com.image.edit.mten.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.entity.DataModel;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter() {
        // No list is passed here, so rows appear only once data is given to the adapter later.
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.summary, item.getContent());
    }
}
