/*
 * Gives the items of a RecyclerView grid with a fixed column count their left, right and top
 * offsets, worked out from each item's adapter position.
 */
package com.image.edit.mten.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Puts columnSpacing between the columns of a grid and rowSpacing between its rows. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each item gives up an equal share of the column gaps, so all columns stay the same width.
        outRect.left = column * columnSpacing / spanCount;
        // Example with spanCount 3 and columnSpacing 30: column 0 gets 0 and 20, column 1 gets 10
        // and 10, and column 2 gets 20 and 0, so each item loses 20 and each gap adds up to 30.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // The first row gets no top offset and no item gets a bottom offset, so space falls only
        // between rows.
        outRect.top = position < spanCount ? 0 : rowSpacing;
    }
}
