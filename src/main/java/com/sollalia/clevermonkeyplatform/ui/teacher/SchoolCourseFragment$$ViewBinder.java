/*
 * Connects SchoolCourseFragment's course list and its load-more container to the layout. bind
 * requires both views and casts them to their types. unbind clears both fields.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolCourseFragment$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.teacher.SchoolCourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field rvCourses is bound to the id rvCourse, with no trailing s.
    view = (View) finder.findRequiredView(source, R.id.rvCourse, "field 'rvCourses'");
    target.rvCourses = (RecyclerView) finder.castView(view, R.id.rvCourse, "field 'rvCourses'");
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * After this the fragment's view fields are null, so later callbacks that touch them would fail.
   */
  @Override
  public void unbind(T target) {
    target.rvCourses = null;
    target.refreshLayout = null;
  }
}
