/*
 * Finds the refresh container and the list view of a CourseCollectFragment by id and casts them
 * into its refreshLayout and rv fields; unbind sets both fields back to null so the fragment no
 * longer holds those views.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.collect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseCollectFragment$$ViewBinder<T extends CourseCollectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when source has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.rv = null;
  }
}
