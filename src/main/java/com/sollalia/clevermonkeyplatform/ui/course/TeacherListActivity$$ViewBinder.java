/*
 * Finds the recycler view and refresh layout by id in the given source and assigns them to the
 * activity's fields, with findRequiredView taking the description it uses to report a missing
 * view. unbind nulls both fields so the activity no longer holds the views.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherListActivity$$ViewBinder<T extends TeacherListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
