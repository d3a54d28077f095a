/*
 * Looks up refreshLayout and rv by id in a SchoolCollectFragment's source and casts them into its
 * fields, failing with the quoted description when an id is absent; unbind sets both fields back
 * to null.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.collect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolCollectFragment$$ViewBinder<T extends SchoolCollectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
