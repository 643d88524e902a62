package com.image.edit.mten.decoration;

import androidx.recyclerview.widget.RecyclerView;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
    }
}
