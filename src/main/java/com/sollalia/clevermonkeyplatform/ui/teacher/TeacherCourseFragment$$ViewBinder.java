/*
 * Binds the fragment's course list and refresh layout by looking each view up by its id in the
 * source and casting it into the matching field of the target. Unbind sets both fields back to
 * null, so the fragment must not touch them after unbinding.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherCourseFragment$$ViewBinder<T extends TeacherCourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id is rvCourse while the field is rvCourses; the string names the field in
    // ButterKnife's error message when the view is missing.
    view = finder.findRequiredView(source, R.id.rvCourse, "field 'rvCourses'");
    target.rvCourses = finder.castView(view, R.id.rvCourse, "field 'rvCourses'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvCourses = null;
    target.refreshLayout = null;
  }
}
