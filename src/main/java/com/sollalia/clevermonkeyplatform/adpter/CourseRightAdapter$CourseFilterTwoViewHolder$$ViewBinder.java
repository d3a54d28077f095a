/*
 * Binds the grid_filter view of a row to CourseFilterTwoViewHolder.gridFilter, cast to the field's
 * GridViewForScrollView type, and sets the field back to null on unbind so the holder drops the
 * view.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseRightAdapter$CourseFilterTwoViewHolder$$ViewBinder<T extends CourseRightAdapter.CourseFilterTwoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.gridFilter = finder.castView(finder.findRequiredView(source, R.id.grid_filter, "field 'gridFilter'"), R.id.grid_filter, "field 'gridFilter'");
  }

  @Override
  public void unbind(T target) {
    target.gridFilter = null;
  }
}
