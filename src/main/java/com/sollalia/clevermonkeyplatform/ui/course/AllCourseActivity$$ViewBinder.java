package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the back button, list and refresh layout by literal resource ints. These must equal the
 * current resource ids, or findRequiredView fails.
 */
public class AllCourseActivity$$ViewBinder<T extends AllCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296432, "field 'btnBack'");
    target.btnBack = (ImageView) finder.castView(view, 2131296432, "field 'btnBack'");
    view = finder.findRequiredView(source, 2131297274, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, 2131297274, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131297280, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, 2131297280, "field 'refreshLayout'");
  }

  /**
   * Clears the view fields after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
