/*
 * Binds the single category label of a CourseLeftAdapter.LeftViewHolder from its item view,
 * failing during bind if the required id is missing, and clears the reference in unbind.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseLeftAdapter$LeftViewHolder$$ViewBinder<T extends CourseLeftAdapter.LeftViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_main_left_type, "field 'itemMainLeftType'");
        target.itemMainLeftType = finder.castView(view, R.id.item_main_left_type, "field 'itemMainLeftType'");
    }

    @Override
    public void unbind(T target) {
        target.itemMainLeftType = null;
    }
}
