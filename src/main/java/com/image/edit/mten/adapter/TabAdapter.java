/*
 * Binds the editor list, putting each TabModel's title into the view with id user of item_tab; the
 * list given to the constructor is the adapter's data.
 */
package com.image.edit.mten.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.entity.TabModel;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {
    public TabAdapter(List<TabModel> list) {
        super(R.layout.item_tab, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabModel item) {
        holder.setText(R.id.user, item.getTitle());
    }
}
