/*
 * Binds MyCourseLiveFragment's single GridView field from the layout source and clears it on
 * unbind. A missing grid_my_course id makes bind fail with the given description.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class MyCourseLiveFragment$$ViewBinder<T extends MyCourseLiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_my_course, "field 'gridMyCourse'");
    target.gridMyCourse = finder.castView(view, R.id.grid_my_course, "field 'gridMyCourse'");
  }

  @Override
  public void unbind(T target) {
    target.gridMyCourse = null;
  }
}
