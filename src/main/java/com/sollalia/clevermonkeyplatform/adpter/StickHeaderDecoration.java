/*
 * Draws sticky group headers for a RecyclerView whose adapter is a RecyclerViewAdapter.
 * getItemOffsets reserves mItemHeaderHeight above each item that isItemHeader marks as the start
 * of a group. onDraw paints a white band, the bold group name and a thin divider into that space
 * for each attached header child. onDrawOver paints a header pinned at the top for the first
 * visible item's group, and pushes it up as the next group's header scrolls in. All three methods
 * do nothing unless the adapter is a RecyclerViewAdapter, and onDrawOver also expects a
 * LinearLayoutManager.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration {


    private Paint mTextPaint;
    private Paint mItemHeaderPaint;
    private Paint mLinePaint;
    /**
     * Reused on every draw so no Rect is allocated per frame; getTextBounds fills it and only its
     * height is read, for vertical centering.
     */
    private Rect mTextRect;
    /**
     * Field initializers run before the constructor body, so these pixel sizes are read from
     * dimension resources once per decoration; this one is the height of both the reserved header
     * gap and the pinned header.
     */
    private int mItemHeaderHeight = (int) RootUtils.getTextSize(R.dimen.dp_47);
    private int mTextPaddingLeft = (int) RootUtils.getTextSize(R.dimen.dp_25);
    private int mLinePaddingLeft = (int) RootUtils.getTextSize(R.dimen.dp_15);
    /**
     * Thickness of the divider drawn along the bottom edge of every header band.
     */
    private int lineHeight = (int) RootUtils.getTextSize(R.dimen.dp_1);

    public StickHeaderDecoration(Context context) {
        //要绘制分类标题的画笔
        mTextRect = new Rect();
        // Fills the header band so items scrolling underneath the pinned header are hidden.
        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(Color.WHITE);
        //绘制分类文字的画笔
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(RootUtils.getTextSize(R.dimen.sp_14));
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color_black85));

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.color_black8));
    }

    /**
     * 为每个 ItemView 设置顶部偏移量，头部留出标题高度
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //判断当前item是否是头部
        if (parent.getAdapter() instanceof RecyclerViewAdapter) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) parent.getAdapter();
            int position = parent.getChildLayoutPosition(view);
            // A group's first item gets the full header gap, which onDraw later paints into; other
            // items get a 1 px gap that shows the parent's background between rows. If the adapter
            // is some other type, outRect is left unchanged.
            if (adapter.isItemHeader(position)) {
                //头部留出文字高度和上下间距
                outRect.top = mItemHeaderHeight;
            } else {
                //不是头部依然给一定的偏移量
                outRect.top = 1;
            }
        }
    }

    /**
     * Runs before the children are drawn and visits only attached children, so only headers that
     * are on screen are painted, each in the gap above its item.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //遍历所有子view
        if (parent.getAdapter() instanceof RecyclerViewAdapter) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) (parent.getAdapter());
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                //获取所有子view对应的位置
                int position = parent.getChildLayoutPosition(view);
                boolean isItemHeader = adapter.isItemHeader(position);
                //绘制Header
                int paddingLeft = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (isItemHeader) {
                    // Band spans from view.getTop() - mItemHeaderHeight up to view.getTop(), which
                    // is exactly the offset reserved in getItemOffsets.
                    c.drawRect(paddingLeft,
                            view.getTop() - mItemHeaderHeight,
                            right,
                            view.getTop(), mItemHeaderPaint);
                    String txt = adapter.getGroupName(parent.getChildLayoutPosition(view));
                    mTextPaint.getTextBounds(txt, 0, adapter.getGroupName(parent.getChildLayoutPosition(view)).length(), mTextRect);

                    // Baseline is the band top plus half the band plus half the text height. With
                    // a 47 px band and 20 px text, 47 / 2 = 23 (integer division) and 23 + 10 = 33
                    // px below the band top, which roughly centers the glyphs.
                    c.drawText(txt,
                            paddingLeft + mTextPaddingLeft,
                            view.getTop() - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2,
                            mTextPaint);

                    // Divider sits on the bottom edge of the band and is inset by mLinePaddingLeft
                    // on both sides.
                    c.drawRect(paddingLeft + mLinePaddingLeft,
                            view.getTop() - lineHeight,
                            right - mLinePaddingLeft,
                            view.getTop(), mLinePaint);

                }
            }
        }
    }

    /**
     * 这个方法会在每次滑动的时候被调用, 当itemview的时候，首字母相同的时候，只会有一个是展示效果
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof RecyclerViewAdapter) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) (parent.getAdapter());
            //获取Recyclerview的展示行为LayoutManager
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            //我们只需要绘制一个就行，接下来就是挨着绘制，如果不一样，重新绘制
            //拿到第一个可见的view位置
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            //拿到这个view
            RecyclerView.ViewHolder viewHolder = parent.findViewHolderForAdapterPosition(position);
            // When no holder is found for that position, nothing is pinned on this frame.
            if (null == viewHolder)
                return;
            View view = viewHolder.itemView;
            // If the very next item starts a new group, that group's header is about to reach the
            // top, so the current pinned header must be pushed up.
            boolean haveHeader = adapter.isItemHeader(position + 1);
            int paddingTop = parent.getPaddingTop();
            int paddingLeft = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            if (haveHeader) {
                //头部紧贴着的下一个流派的头部
                int mBottom = Math.min(mItemHeaderHeight, view.getBottom());
                //在canvas中绘制矩形
                c.drawRect(paddingLeft, paddingTop + view.getTop() - mItemHeaderHeight, right, paddingTop + mBottom, mItemHeaderPaint);

                mTextPaint.getTextBounds(adapter.getGroupName(position), 0, adapter.getGroupName(position).length(), mTextRect);
                //在canvas中绘制文字
                c.drawText(adapter.getGroupName(position),
                        /// 这里是字体向右移动一个偏移量
                        paddingLeft + mTextPaddingLeft,
                        // 这里是字体距离头部的高度，再加上字体本身的高度， 这里其实就类似于居中

                        paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2
                                - (mItemHeaderHeight - mBottom),
                        mTextPaint);
                c.drawRect(paddingLeft,
                        paddingTop + mBottom - lineHeight,
                        right,
                        paddingTop + mBottom, mLinePaint);
            } else {
                // No group boundary is next, so the full header is drawn fixed at the top of the
                // padded area.
                c.drawRect(paddingLeft, paddingTop, right, paddingTop + mItemHeaderHeight, mItemHeaderPaint);
                mTextPaint.getTextBounds(adapter.getGroupName(position), 0, adapter.getGroupName(position).length(), mTextRect);
                //在canvas中绘制文字
                c.drawText(adapter.getGroupName(position),
                        /// 这里是字体向右移动一个偏移量
                        paddingLeft + mTextPaddingLeft,
                        // 这里是字体距离头部的高度，再加上字体本身的高度， 这里其实就类似于居中
                        paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2,
                        mTextPaint);
                c.drawRect(paddingLeft,
                        paddingTop + mItemHeaderHeight - lineHeight,
                        right,
                        paddingTop + mItemHeaderHeight, mLinePaint);
            }
            c.save();
        }
    }


    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
