/*
 * Wires FamousTeachersOneToOneFragment to its inflated layout. bind looks up the course and
 * teacher RecyclerViews by id and stores them in the fragment's fields, then sends clicks on the
 * "more" text to onViewClicked through a debouncing listener, which drops rapid repeat taps.
 * unbind clears only the two view fields.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class FamousTeachersOneToOneFragment$$ViewBinder<T extends FamousTeachersOneToOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // an id and its field must be renamed together.
    view = finder.findRequiredView(source, R.id.recyclerView_course, "field 'recyclerViewCourse'");
    target.recyclerViewCourse = finder.castView(view, R.id.recyclerView_course, "field 'recyclerViewCourse'");
    view = finder.findRequiredView(source, R.id.recyclerView_teacher, "field 'recyclerViewTeacher'");
    target.recyclerViewTeacher = finder.castView(view, R.id.recyclerView_teacher, "field 'recyclerViewTeacher'");
    view = finder.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerViewCourse = null;
    target.recyclerViewTeacher = null;
  }
}
