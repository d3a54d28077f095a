/*
 * Finds the back and add images, search field, toolbar, tab layout and view pager in the
 * activity's layout and assigns each to its field. Clicks on the back and add images go to
 * onViewClicked through a DebouncingOnClickListener. unbind sets all six fields back to null.
 */
package com.sollalia.clevermonkeyplatform.ui.infinite;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;

public class InfiniteQAActivity$$ViewBinder<T extends InfiniteQAActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each view that needs both a field and a click listener, so the listener is
    // set on the same instance that was cast.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.<ImageView>castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener passes a click on to doClick only when no click was just handled,
    // so a quick double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearchContent = finder.<ClearEditText>castView(finder.<View>findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'"), R.id.et_search_content, "field 'etSearchContent'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.<ImageView>castView(view, R.id.iv_add, "field 'ivAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = finder.<Toolbar>castView(finder.<View>findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.mTabLayout = finder.<TabLayout>castView(finder.<View>findRequiredView(source, R.id.tabs, "field 'mTabLayout'"), R.id.tabs, "field 'mTabLayout'");
    target.viewPager = finder.<ViewPager>castView(finder.<View>findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
  }

  /**
   * Only the fields are cleared here, and the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.etSearchContent = null;
    target.ivAdd = null;
    target.toolbar = null;
    target.mTabLayout = null;
    target.viewPager = null;
  }
}
