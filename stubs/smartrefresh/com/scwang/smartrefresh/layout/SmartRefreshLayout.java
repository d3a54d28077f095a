// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by any registry here: only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds its content and turns a pull down at the top into onRefresh and a pull up at the bottom
 * (or scrolling the content to its end) into onLoadMore, until the app says it has finished.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean scrollContentWhenLoaded = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private boolean wasAtBottom;
    private float downY;
    private int mode; // 1 pulling down, -1 pulling up
    private final int touchSlop;
    private final float threshold;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = target();
            boolean atBottom = target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1);
            if (atBottom && !wasAtBottom) startLoadMore();
            wasAtBottom = atBottom;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        scrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        // The content snaps back to rest at once, with no closing animation, unlike the library,
        // which animates its header or footer closed.
        settle();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        boolean wasLoading = loading;
        loading = false;
        settle();
        View target = target();
        if (wasLoading && success && scrollContentWhenLoaded && target != null && target.canScrollVertically(1)) {
            target.scrollBy(0, (int) threshold);
        }
        return this;
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        refreshing = false;
        loading = false;
        settle();
        return this;
    }

    private void startRefresh() {
        if (!refreshing && !loading && enableRefresh && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!refreshing && !loading && enableLoadMore && !noMoreData && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    private void settle() {
        if (getChildCount() > 0) getChildAt(0).setTranslationY(0);
    }

    /** The scrolling view inside the content, or the content itself. */
    private View target() {
        if (getChildCount() == 0) return null;
        View scrollable = findScrollable(getChildAt(0));
        return scrollable != null ? scrollable : getChildAt(0);
    }

    private static View findScrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private int pullMode(float dy) {
        View target = target();
        if (dy > touchSlop && enableRefresh && !refreshing && !loading
                && (target == null || !target.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && enableLoadMore && !noMoreData && !refreshing && !loading
                && (target == null || !target.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            mode = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mode == 0) {
            mode = pullMode(ev.getY() - downY);
        }
        return mode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                mode = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 0) mode = pullMode(dy);
                if (mode != 0 && getChildCount() > 0) {
                    // The content itself is shifted by half the finger's travel, and no header or
                    // footer view is drawn, unlike the library, which shows one above or below the
                    // content while pulling.
                    getChildAt(0).setTranslationY(mode > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (mode == 1 && dy > threshold) startRefresh();
                    else if (mode == -1 && -dy > threshold) startLoadMore();
                }
                mode = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }
}
