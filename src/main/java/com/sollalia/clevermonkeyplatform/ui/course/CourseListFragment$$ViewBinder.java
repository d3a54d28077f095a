/*
 * Binds CourseListFragment's recycler view, refresh layout and banner fields to their views by id
 * in bind. findRequiredView fails with the quoted field description if a view is missing. unbind
 * nulls the same three fields so the fragment drops its view references once its view is gone.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CourseListFragment$$ViewBinder<T extends CourseListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_course, "field 'rvCourse'");
    target.rvCourse = finder.castView(view, R.id.rv_course, "field 'rvCourse'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  @Override
  public void unbind(T target) {
    target.rvCourse = null;
    target.refreshLayout = null;
    target.banner = null;
  }
}
