/*
 * Binds AllPacketActivity's title, banner and grid fields by id. Taps on the title and the back
 * button go to onViewClicked with the tapped view. findRequiredView makes every id mandatory, so a
 * layout missing one fails during bind.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class AllPacketActivity$$ViewBinder<T extends AllPacketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.grid_hot_school, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_hot_school, "field 'gridView'");
    // The back button has no field, so its view is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the three fields; the back button was never stored in a field.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.banner = null;
    target.gridView = null;
  }
}
