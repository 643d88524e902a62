package com.image.edit.mten.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.entity.TabModel;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class TabAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {
    public TabAdapter(java.util.List<TabModel> list) {
        super(R.layout.item_skeleton, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabModel item) {
    }
}
