/*
 * Binds the school detail screen's views to SchoolDetailActivity's fields and sends the clicks
 * from six views to its onViewClicked. bind finds each required view in the source and casts it to
 * the type of its field. The two follow buttons get both a field and a click listener, and four
 * other views get only a listener. unbind then nulls every field that bind assigned. bind must run
 * before the activity reads any of these fields.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.google.android.material.tabs.TabLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is generic, so one binder serves SchoolDetailActivity and any subclass of it. The fields it
 * writes have package visibility on the activity, which is why this class lives in the same
 * package.
 */
public class SchoolDetailActivity$$ViewBinder<T extends SchoolDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id cannot be found in source, and the quoted text names the
    // field in that error. A layout that lacks any of these ids therefore fails at bind time
    // rather than later through a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView casts the found view to the declared type of the field and reports a mismatch using
    // the same description.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.rating_value, "field 'ratingValue'");
    target.ratingValue = finder.castView(view, R.id.rating_value, "field 'ratingValue'");
    view = finder.findRequiredView(source, R.id.school_name, "field 'schoolName'");
    target.schoolName = finder.castView(view, R.id.school_name, "field 'schoolName'");
    view = finder.findRequiredView(source, R.id.school_location, "field 'schoolLocation'");
    target.schoolLocation = finder.castView(view, R.id.school_location, "field 'schoolLocation'");
    view = finder.findRequiredView(source, R.id.school_logo, "field 'schoolLogo'");
    target.schoolLogo = finder.castView(view, R.id.school_logo, "field 'schoolLogo'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.flow_tag, "field 'flowTag'");
    target.flowTag = finder.castView(view, R.id.flow_tag, "field 'flowTag'");
    // Both follow buttons are kept in fields as well as wired for clicks, because showDetail and
    // updateState switch their visibility later.
    view = finder.findRequiredView(source, R.id.btn_unfollow, "field 'btnUnfollow' and method 'onViewClicked'");
    target.btnUnfollow = finder.castView(view, R.id.btn_unfollow, "field 'btnUnfollow'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send two collect
    // or uncollect requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = finder.castView(view, R.id.btn_follow, "field 'btnFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back, ll_rate, btn_share and btn_private_msg get only a listener and no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rate, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_private_msg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the thirteen fields set in bind. The click listeners stay attached to their views.
    target.tvTitle = null;
    target.banner = null;
    target.ratingBar = null;
    target.mTabLayout = null;
    target.viewpager = null;
    target.ratingValue = null;
    target.schoolName = null;
    target.schoolLocation = null;
    target.schoolLogo = null;
    target.llMain = null;
    target.flowTag = null;
    target.btnUnfollow = null;
    target.btnFollow = null;
  }
}
