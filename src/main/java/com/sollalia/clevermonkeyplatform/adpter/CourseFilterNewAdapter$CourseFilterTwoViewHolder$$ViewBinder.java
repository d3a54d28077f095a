/*
 * Fills the four view fields of a CourseFilterTwoViewHolder from its item view in bind and sets
 * them back to null in unbind. Each id is fetched with findRequiredView, so a layout missing any
 * of these ids fails during bind instead of leaving a field null.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseFilterNewAdapter$CourseFilterTwoViewHolder$$ViewBinder<T extends CourseFilterNewAdapter.CourseFilterTwoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.type1, "field 'type1'");
        target.type1 = finder.castView(view, R.id.type1, "field 'type1'");
        view = finder.findRequiredView(source, R.id.type2, "field 'type2'");
        target.type2 = finder.castView(view, R.id.type2, "field 'type2'");
        view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
        // line2 is declared as a plain View, so it is assigned without a cast.
        target.line2 = view;
        view = finder.findRequiredView(source, R.id.flow_type, "field 'flowType'");
        target.flowType = finder.castView(view, R.id.flow_type, "field 'flowType'");
    }

    @Override
    public void unbind(T target) {
        target.type1 = null;
        target.type2 = null;
        target.line2 = null;
        target.flowType = null;
    }
}
