/*
 * Attaches the rv_three RecyclerView of a row view to CourseFilterThreeViewHolder.rvThree when
 * ButterKnife binds that holder, casting it to the field's type, and clears the field again on
 * unbind.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseRightAdapter$CourseFilterThreeViewHolder$$ViewBinder<T extends CourseRightAdapter.CourseFilterThreeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvThree = finder.castView(finder.findRequiredView(source, R.id.rv_three, "field 'rvThree'"), R.id.rv_three, "field 'rvThree'");
  }

  @Override
  public void unbind(T target) {
    target.rvThree = null;
  }
}
