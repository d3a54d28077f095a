/*
 * Binds SchoolIntroFragment's view fields to views in its inflated layout and routes clicks on
 * four of those views to the fragment's onViewClicked. bind finds each required view by id through
 * the Finder, casts it to the field's type and assigns it straight to the target's field. For the
 * course, website, contact and address views it also installs a listener that forwards to the
 * fragment. unbind nulls the same ten fields, so the fragment keeps no view references after it
 * runs.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Bounded on T so the same binder also serves subclasses of SchoolIntroFragment; it writes fields
 * directly, which is why those fields cannot be private.
 */
public class SchoolIntroFragment$$ViewBinder<T extends SchoolIntroFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the id is absent from the layout; the quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tv_school_info, "field 'tvSchoolInfo'");
    target.tvSchoolInfo = finder.castView(view, R.id.tv_school_info, "field 'tvSchoolInfo'");
    view = finder.findRequiredView(source, R.id.tv_age_range, "field 'tvAgeRange'");
    target.tvAgeRange = finder.castView(view, R.id.tv_age_range, "field 'tvAgeRange'");
    view = finder.findRequiredView(source, R.id.tv_school_type, "field 'tvSchoolType'");
    target.tvSchoolType = finder.castView(view, R.id.tv_school_type, "field 'tvSchoolType'");
    view = finder.findRequiredView(source, R.id.tv_school_property, "field 'tvSchoolProperty'");
    target.tvSchoolProperty = finder.castView(view, R.id.tv_school_property, "field 'tvSchoolProperty'");
    view = finder.findRequiredView(source, R.id.tv_walk, "field 'tvWalk'");
    target.tvWalk = finder.castView(view, R.id.tv_walk, "field 'tvWalk'");
    // The description names both the field and the click method, because this one view feeds both.
    view = finder.findRequiredView(source, R.id.tv_school_course, "field 'tvSchoolCourse' and method 'onViewClicked'");
    target.tvSchoolCourse = finder.castView(view, R.id.tv_school_course, "field 'tvSchoolCourse'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_school_website, "field 'tvSchoolWebsite' and method 'onViewClicked'");
    target.tvSchoolWebsite = finder.castView(view, R.id.tv_school_website, "field 'tvSchoolWebsite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
    target.tvLink = finder.castView(view, R.id.tv_link, "field 'tvLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing each reference lets the views be collected while the fragment object itself may
    // live on.
    target.webView = null;
    target.tvSchoolInfo = null;
    target.tvAgeRange = null;
    target.tvSchoolType = null;
    target.tvSchoolProperty = null;
    target.tvWalk = null;
    target.tvSchoolCourse = null;
    target.tvSchoolWebsite = null;
    target.tvLink = null;
    target.tvAddress = null;
  }
}
