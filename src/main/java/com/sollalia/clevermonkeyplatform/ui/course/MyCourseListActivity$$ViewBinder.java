/*
 * Connects the course list activity's tab strip and pager fields to its layout. It also sends taps
 * on the back button and the right-hand text to the activity's onClick, each through a debouncing
 * listener that filters rapid repeated taps. bind needs every id to be present, since
 * findRequiredView throws otherwise. unbind clears only the two fields, because the two clickable
 * views are never stored.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyCourseListActivity$$ViewBinder<T extends MyCourseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each clickable view only long enough to attach its listener.
    View view;
    target.tabLayout = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
