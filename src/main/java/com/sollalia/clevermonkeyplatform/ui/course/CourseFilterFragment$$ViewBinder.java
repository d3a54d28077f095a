/*
 * Stores the fragment's filter RecyclerView on rvFilter during bind, and clears that field on
 * unbind so the fragment no longer holds the view.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseFilterFragment$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.course.CourseFilterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvFilter = finder.castView(finder.findRequiredView(source, R.id.rv_course_filter, "field 'rvFilter'"), R.id.rv_course_filter, "field 'rvFilter'");
  }

  @Override
  public void unbind(T target) {
    target.rvFilter = null;
  }
}
