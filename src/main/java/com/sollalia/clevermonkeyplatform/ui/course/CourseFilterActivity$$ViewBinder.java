/*
 * Wires CourseFilterActivity's views once its layout is inflated. bind looks up the title, the tab
 * strip and the pager by id and stores them on the target. It also sends clicks on the title and
 * the back button to the target's onViewClicked through debouncing listeners. unbind clears the
 * three stored views so the target stops holding them.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class CourseFilterActivity$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.course.CourseFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title view is both a stored field and a click source, so this one lookup serves the cast
    // and the listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabs_course_type, "field 'mTabLayout'"), R.id.tabs_course_type, "field 'mTabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.vp_course, "field 'viewPager'"), R.id.vp_course, "field 'viewPager'");
    // The back button only gets a click listener and is never stored on the target.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.mTabLayout = null;
    target.viewPager = null;
  }
}
