/*
 * Binds FamousTeachersOneToOneActivity's tab strip and view pager fields by id, with no listeners.
 * Both ids are required, so bind fails if either one is missing from the layout.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class FamousTeachersOneToOneActivity$$ViewBinder<T extends FamousTeachersOneToOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  /**
   * Clears both fields so the activity stops holding the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
