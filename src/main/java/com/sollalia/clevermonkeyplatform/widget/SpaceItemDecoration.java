/*
 * Works out each item's offsets from its column, so that the shares of the space add up to equal
 * gaps across the row. Header items are skipped by subtracting headerCount from the adapter
 * position, and columns are counted from the first item after them.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid: space between columns and rows. Items before headerCount (full-width
 * headers) get none; includeEdge 1 also puts the space at the outer edges, 0 only between items.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int headerCount;
    private final boolean includeEdge;

    public SpaceItemDecoration(int space, int headerCount, int includeEdge) {
        this.space = space;
        this.headerCount = headerCount;
        this.includeEdge = includeEdge == 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            return;
        }
        // A manager that is not a GridLayoutManager is treated as a single column.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Example with space 12 and 3 spans: columns 0, 1, 2 get left/right 12/4, 8/8 and
            // 4/12, so each gap is 4 + 8 = 12 and both edges are 12.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Example with space 12 and 3 spans: columns 0, 1, 2 get left/right 0/8, 4/4 and 8/0,
            // so the gaps are 12 and the edges are 0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Only rows after the first get space above.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
