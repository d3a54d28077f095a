/*
 * Binds the two views of a follow row holder. findRequiredView looks up each id in the source, and
 * castView casts it to the field's type, with the field name given for error messages. unbind sets
 * both fields back to null.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;

public class FollowAdapter$CourseViewHolder$$ViewBinder<T extends FollowAdapter.CourseViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
        target.headImg = (CustomRoundImageView) finder.castView(view, R.id.head_img, "field 'headImg'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    }

    @Override
    public void unbind(T target) {
        target.headImg = null;
        target.name = null;
    }
}
