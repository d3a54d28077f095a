/*
 * Binds MyCourseNewActivity's RecyclerView and SmartRefreshLayout fields from the layout source
 * and nulls both on unbind. Both lookups are required, so the layout must contain rv_course and
 * refresh_layout or bind fails.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class MyCourseNewActivity$$ViewBinder<T extends MyCourseNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_course, "field 'rvCourse'");
    target.rvCourse = finder.castView(view, R.id.rv_course, "field 'rvCourse'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rvCourse = null;
    target.refreshLayout = null;
  }
}
