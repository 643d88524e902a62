package com.image.edit.mten.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.entity.Tab4Model;
import com.image.edit.mten.util.ImageSelectListener;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class Tab4Adapter2 extends BaseQuickAdapter<Tab4Model, BaseViewHolder> {
    public Tab4Adapter2() {
        super(R.layout.item_skeleton);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab4Model item) {
    }

    public void setImageSelectListener(ImageSelectListener listener) {
    }
}
