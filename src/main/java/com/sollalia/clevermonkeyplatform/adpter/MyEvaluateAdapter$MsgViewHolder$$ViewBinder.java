/*
 * Connects the eight widget fields of MyEvaluateAdapter.MsgViewHolder to the views in one inflated
 * evaluation row, and disconnects them again. bind looks up each view id through the ButterKnife
 * Finder and casts the view to the field's declared type. unbind sets the same fields back to
 * null, so the holder no longer keeps references to the row's views.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class MyEvaluateAdapter$MsgViewHolder$$ViewBinder<T extends MyEvaluateAdapter.MsgViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // row layout. castView fails in the same way when the view at that id is not of the
        // field's class, so a layout change surfaces here rather than at first use.
        view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
        target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_stars, "field 'tvStars'");
        target.tvStars = finder.castView(view, R.id.tv_stars, "field 'tvStars'");
        view = finder.findRequiredView(source, R.id.iv_star, "field 'ivStar'");
        target.ivStar = finder.castView(view, R.id.iv_star, "field 'ivStar'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.to_reply, "field 'toReply'");
        target.toReply = finder.castView(view, R.id.to_reply, "field 'toReply'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigns, and only those. When a field is added to or
        // removed from the holder, both methods must change together.
        target.headImg = null;
        target.tvName = null;
        target.tvStars = null;
        target.ivStar = null;
        target.tvTime = null;
        target.tvContent = null;
        target.ratingBar = null;
        target.toReply = null;
    }
}
