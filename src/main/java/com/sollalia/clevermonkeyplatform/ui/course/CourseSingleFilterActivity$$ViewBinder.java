/*
 * Connects CourseSingleFilterActivity to its layout: the title text, tab bar and pager are looked
 * up and stored in the target's fields, and clicks on the title and the back button go to the
 * target's onViewClicked. unbind clears the three fields so the activity no longer refers to those
 * views.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class CourseSingleFilterActivity$$ViewBinder<T extends CourseSingleFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and uses the
    // description string in the error message.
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
    // The back button is looked up only to attach its click, so no field holds it and unbind has
    // nothing to clear for it.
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
