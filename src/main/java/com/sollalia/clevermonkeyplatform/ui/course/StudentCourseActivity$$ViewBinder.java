/*
 * Connects StudentCourseActivity's layout to its fields and its click handler. bind finds each
 * required view in source, casts it and stores six fields on target. It gives four views (collect,
 * nav, back and close) debouncing listeners that call target.onViewClicked. unbind clears those
 * six fields; the back and close views have no field, so there is nothing to clear for them.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class StudentCourseActivity$$ViewBinder<T extends StudentCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id iv_collect is stored in the field named ivSearch. Because the id and the
    // field name differ, renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_collect, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onViewClicked'");
    target.ivNav = finder.castView(view, R.id.iv_nav, "field 'ivNav'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A missing id, or a view whose type does not match the field, makes these lookups fail with
    // the quoted description.
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabs_course_type, "field 'mTabLayout'"), R.id.tabs_course_type, "field 'mTabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.vp_course, "field 'viewPager'"), R.id.vp_course, "field 'viewPager'");
    target.tvFilter = finder.castView(finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'"), R.id.tv_filter, "field 'tvFilter'");
    target.rlFilter = finder.castView(finder.findRequiredView(source, R.id.rl_filter, "field 'rlFilter'"), R.id.rl_filter, "field 'rlFilter'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The close view is only listened to; the activity reacts to it by dropping the current tab's
    // filter.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivSearch = null;
    target.ivNav = null;
    target.mTabLayout = null;
    target.viewPager = null;
    target.tvFilter = null;
    target.rlFilter = null;
  }
}
