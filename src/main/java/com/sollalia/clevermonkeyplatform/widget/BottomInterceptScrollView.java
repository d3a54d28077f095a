/*
 * A NestedScrollView that takes over mostly vertical drags from its children until its content is
 * scrolled exactly to the bottom, and then lets them pass. onScrollChanged forwards each scroll to
 * an optional listener and recomputes the bottom flag. onInterceptTouchEvent judges direction by
 * comparing each move with the previous event's coordinates, so the flag from the latest scroll
 * decides each interception.
 */
package com.sollalia.clevermonkeyplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class BottomInterceptScrollView extends NestedScrollView {
    /**
     * Starts false, so vertical drags are intercepted until a scroll has reached the end.
     */
    private boolean isBottom = false;
    private int lastInterceptX;
    /**
     * Coordinates of the previous touch event; a MOVE's delta is measured from them.
     */
    private int lastInterceptY;

    public BottomInterceptScrollView(Context context) {
        super(context);
    }

    public BottomInterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ScrollViewListener scrollViewListener = null;


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public BottomInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
        // Reads the first child, so one must exist. Example: child 2000 px tall, view 800 px high,
        // scrollY 1200 gives 2000 == 2000, which is true; one pixel short stays false.
        isBottom = getChildAt(0).getMeasuredHeight() == getScrollY() + getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        Log.e("NBA", "onInterceptTouchEvent: ========ObservableScrollView" + ev.getAction());
        boolean intercepted = false;
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastInterceptX;
                int deltaY = y - lastInterceptY;
                // Counts as vertical only when |dy| exceeds |dx|. Example: dx 3 and dy 10 gives
                // -7, which is intercepted if not at the bottom; equal deltas are left to the
                // children.
                if (Math.abs(deltaX) - Math.abs(deltaY) < 0) {
                    if (!isBottom)//如果没有子View到底部
                        intercepted = true;
                }
                break;
        }
        // Stored on every action, DOWN included, so the first MOVE is measured from the press
        // point.
        lastInterceptX = x;
        lastInterceptY = y;
        // The superclass still sees the event so its own gesture state stays current, but its
        // return value is not used.
        super.onInterceptTouchEvent(ev);
        return intercepted;
    }

    /**
     * Receives every scroll change along with the view, new and old offsets.
     */
    public interface ScrollViewListener {
        void onScrollChanged(BottomInterceptScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
