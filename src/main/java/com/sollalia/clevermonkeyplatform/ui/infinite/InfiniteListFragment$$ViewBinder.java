/*
 * Looks up the list's RecyclerView and SmartRefreshLayout in the given source by id, casts each to
 * its type and assigns it to the fragment's fields. unbind later sets both fields back to null.
 */
package com.sollalia.clevermonkeyplatform.ui.infinite;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfiniteListFragment$$ViewBinder<T extends InfiniteListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string passed with each lookup names the target field, so a failed lookup or
    // cast reports which field it was filling.
    target.recyclerView = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.rvInfinite, "field 'recyclerView'"), R.id.rvInfinite, "field 'recyclerView'");
    target.refreshLayout = finder.<SmartRefreshLayout>castView(finder.<View>findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Clears only the two references, so the fragment holds no views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
