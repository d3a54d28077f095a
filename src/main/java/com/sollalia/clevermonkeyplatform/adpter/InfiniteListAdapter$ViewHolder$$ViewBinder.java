/*
 * Connects the seven views of a community post row to an InfiniteListAdapter.ViewHolder. bind
 * finds each view by id in the source, requiring it to exist, casts it to the field type (TextView
 * or CircleImageView) and assigns it. unbind sets all seven fields back to null so the holder no
 * longer keeps the views.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;

public class InfiniteListAdapter$ViewHolder$$ViewBinder<T extends InfiniteListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
        target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
        view = finder.findRequiredView(source, R.id.tv_org, "field 'tvOrg'");
        target.tvOrg = finder.castView(view, R.id.tv_org, "field 'tvOrg'");
        view = finder.findRequiredView(source, R.id.authorize_img, "field 'authorizeImg'");
        target.authorizeImg = finder.castView(view, R.id.authorize_img, "field 'authorizeImg'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.tv_comments, "field 'tvComments'");
        target.tvComments = finder.castView(view, R.id.tv_comments, "field 'tvComments'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.headImg = null;
        target.tvOrg = null;
        target.authorizeImg = null;
        target.content = null;
        target.tvComments = null;
        target.tvTime = null;
    }
}
