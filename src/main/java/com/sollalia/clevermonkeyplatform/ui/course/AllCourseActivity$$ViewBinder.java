/*
 * Looks up three views by id, casts each to the type of its AllCourseActivity field and stores it,
 * and later nulls those fields.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the back button, list and refresh layout.
 */
public class AllCourseActivity$$ViewBinder<T extends AllCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The id looked up here is R.id.recycler_view. The layout has to contain that exact id, or
    // findRequiredView fails while binding.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Clearing the three references lets the activity drop its views once unbound.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
