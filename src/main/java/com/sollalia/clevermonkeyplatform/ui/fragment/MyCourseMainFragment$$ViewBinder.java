/*
 * Connects MyCourseMainFragment to its layout. bind stores the sliding tab strip and the view
 * pager in the fragment's fields. Clicks on the next icon and on the "all" text each get their own
 * debouncing listener, and both listeners call the same onClick. unbind nulls the two view fields.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class MyCourseMainFragment$$ViewBinder<T extends MyCourseMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    // Two listener instances feed one handler, and onClick tells the two sources apart by view id.
    view = finder.findRequiredView(source, R.id.img_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
