/*
 * Binds EducationEliteActivity's title text and banner into its fields. One lookup of the title
 * view both stores it and attaches a click listener to it. The back icon gets a separate
 * debouncing listener, and both listeners lead to onViewClicked. unbind nulls only the title and
 * banner fields.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class EducationEliteActivity$$ViewBinder<T extends EducationEliteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // No field is kept for the back icon; it is looked up only to receive its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.banner = null;
  }
}
