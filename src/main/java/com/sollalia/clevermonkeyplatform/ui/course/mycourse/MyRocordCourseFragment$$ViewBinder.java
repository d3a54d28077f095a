/*
 * Binds MyRocordCourseFragment's TabLayout and ViewPager fields from the layout source, both as
 * required views, and clears them on unbind. The layout must contain tabs_my_course and
 * vp_my_course, or bind fails.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class MyRocordCourseFragment$$ViewBinder<T extends MyRocordCourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs_my_course, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs_my_course, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_my_course, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_my_course, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.viewPager = null;
  }
}
