package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherListActivity$$ViewBinder<T extends TeacherListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view must exist; a missing one fails binding, and the quoted field name appears in the
    // error.
    view = finder.findRequiredView(source, 2131297274, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131297274, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131297280, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131297280, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, both fields are null, so later calls must not touch them.
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
