/*
 * Lays adapter items out left to right in adapter order and starts a new row when the next item
 * would pass the right padding edge; each row is as tall as its tallest item. onLayoutChildren
 * places every item and records the full content height in totalHeight, and scrollVerticallyBy
 * uses that height to clamp verticalOffset. Layout subtracts verticalOffset from every top, so a
 * new layout keeps the current scroll position. With scrolling off, auto-measure lets the
 * RecyclerView size itself to the laid-out rows.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new row when the next item does not fit (tag lists).
 * The second constructor argument says whether the list scrolls vertically; when false it shows
 * every row (use it with wrap_content height).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean scrollEnabled;
    /**
     * Pixels scrolled down from the top, kept between 0 and totalHeight minus the view height.
     */
    private int verticalOffset;
    private int totalHeight;

    public FlowLayoutManager(Context context, boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is added and laid out on each pass, whether or not it is on screen, so all
        // attached views are scrapped first.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already has an item, so an item wider than the row gets a
            // row of its own instead of wrapping forever. Example: right 300, left 250, width 80
            // gives 330 > 300, so it wraps.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top - verticalOffset, left + width, top + height - verticalOffset);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
        // Bottom of the last row plus bottom padding.
        totalHeight = top + rowHeight + getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // Clamps the move to the scrollable range. Example: totalHeight 1000 and height 400 give
        // maxOffset 600; at offset 580 a dy of 50 moves only 20.
        int travel = Math.max(-verticalOffset, Math.min(dy, maxOffset - verticalOffset));
        verticalOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
