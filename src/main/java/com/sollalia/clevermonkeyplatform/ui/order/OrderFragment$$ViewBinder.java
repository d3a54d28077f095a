/*
 * Generated view binder for OrderFragment. bind looks up the recycler list, the empty-state image
 * and the refresh layout by resource id, casts each one and stores it in the fragment's field.
 * Each lookup is required, so a missing id fails inside the finder. unbind clears the same three
 * fields.
 */
package com.sollalia.clevermonkeyplatform.ui.order;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_order, "field 'rvOrder'");
    target.rvOrder = (RecyclerView) finder.castView(view, R.id.rv_order, "field 'rvOrder'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    target.ivEmpty = (ImageView) finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields lets the fragment tell that its views are gone, which is why
    // OrderFragment.showOrders checks refreshLayout for null.
    target.rvOrder = null;
    target.ivEmpty = null;
    target.refreshLayout = null;
  }
}
