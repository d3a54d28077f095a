/*
 * Connects a CourseFragment's views to its fields and its click handler. bind finds each required
 * view in the source by id and casts it into the matching field on the target. For four of the
 * views it also attaches a debouncing click listener that forwards the click to
 * target.onViewClicked. unbind sets the seven view fields back to null but leaves the listeners
 * attached to the views, so bind must run before any code reads those fields.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.google.android.material.tabs.TabLayout;

public class CourseFragment$$ViewBinder<T extends CourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the handler method, and it appears in the
    // failure message if the source has no view with this id.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivSearch' and method 'onViewClicked'");
    // The iv_collect view is stored in the field ivSearch, so the id and the field name do not
    // match here.
    target.ivSearch = finder.castView(view, R.id.iv_collect, "field 'ivSearch'");
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onViewClicked'");
    target.ivNav = finder.castView(view, R.id.iv_nav, "field 'ivNav'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = finder.castView(finder.<View>findRequiredView(source, R.id.tabs_course_type, "field 'mTabLayout'"), R.id.tabs_course_type, "field 'mTabLayout'");
    target.viewPager = finder.castView(finder.<View>findRequiredView(source, R.id.vp_course, "field 'viewPager'"), R.id.vp_course, "field 'viewPager'");
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvFilter = finder.castView(finder.<View>findRequiredView(source, R.id.tv_filter, "field 'tvFilter'"), R.id.tv_filter, "field 'tvFilter'");
    target.rlFilter = finder.castView(finder.<View>findRequiredView(source, R.id.rl_filter, "field 'rlFilter'"), R.id.rl_filter, "field 'rlFilter'");
    // back_btn and iv_close only get a listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields that bind assigned, so the fragment stops holding these views once it
   * is torn down.
   */
  @Override
  public void unbind(T target) {
    target.ivSearch = null;
    target.ivNav = null;
    target.mTabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.tvFilter = null;
    target.rlFilter = null;
  }
}
