/*
 * Connects a MyCollectActivity to its layout: the title text, tab strip and pager are found by id
 * and stored in its fields. The title, the back button and tv_ok each get a click listener that
 * forwards to onViewClicked. Back and tv_ok are only given listeners and are not stored. unbind
 * clears the three stored fields.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.collect;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.google.android.material.tabs.TabLayout;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // DebouncingOnClickListener passes a click on to doClick only when it is not a rapid repeat,
    // so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tabs_my_collect, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs_my_collect, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_my_course, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_my_course, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the click listeners stay on their views.
    target.tvTitle = null;
    target.mTabLayout = null;
    target.viewPager = null;
  }
}
