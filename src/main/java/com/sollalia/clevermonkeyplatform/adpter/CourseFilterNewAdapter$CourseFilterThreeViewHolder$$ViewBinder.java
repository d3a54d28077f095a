/*
 * Binds the two views of a CourseFilterThreeViewHolder from its item view and clears them again in
 * unbind. Each id is looked up with findRequiredView, so a layout without that id fails during
 * bind. castView then converts the found view to the field's declared type.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseFilterNewAdapter$CourseFilterThreeViewHolder$$ViewBinder<T extends CourseFilterNewAdapter.CourseFilterThreeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.type1, "field 'type1'");
        target.type1 = finder.castView(view, R.id.type1, "field 'type1'");
        view = finder.findRequiredView(source, R.id.rv_three, "field 'rvThree'");
        target.rvThree = finder.castView(view, R.id.rv_three, "field 'rvThree'");
    }

    @Override
    public void unbind(T target) {
        target.type1 = null;
        target.rvThree = null;
    }
}
