/*
 * Connects a MsgActivity to its inflated views. bind looks up each required view through the
 * finder, casts three of them into the target's fields, and attaches debouncing click listeners
 * that send two views to the target's onViewClicked. unbind clears those fields again. bind must
 * run after the layout exists, because findRequiredView fails on a missing id, and the description
 * string names the field or method in that failure.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class MsgActivity$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.usercenter.message.MsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tabs_msg_type, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs_msg_type, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_msg, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_msg, "field 'viewPager'");
    // The back view and the ok view share one handler, and the target tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back_red, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the three fields are reset here; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.mTabLayout = null;
    target.viewPager = null;
  }
}
