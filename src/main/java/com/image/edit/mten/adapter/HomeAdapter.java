package com.image.edit.mten.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.entity.DataModel;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_skeleton);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
    }
}
