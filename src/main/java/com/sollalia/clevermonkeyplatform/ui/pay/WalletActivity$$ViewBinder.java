/*
 * Connects a WalletActivity to its views. bind requires seven ids that fill fields, plus iv_back,
 * which only receives a listener, and routes clicks on tv_title, can_use_cn and iv_back to
 * onViewClicked. unbind clears the seven fields.
 */
package com.sollalia.clevermonkeyplatform.ui.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if tv_title is missing, so the activity
    // layout must contain every id required in this method.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.can_use_cn, "field 'canUseCn' and method 'onViewClicked'");
    target.canUseCn = finder.castView(view, R.id.can_use_cn, "field 'canUseCn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // can_use_en, frozen_cn, frozen_en, the tab layout and the pager get fields but no listener,
    // so taps on them never reach onViewClicked.
    view = finder.findRequiredView(source, R.id.can_use_en, "field 'canUseEn'");
    target.canUseEn = finder.castView(view, R.id.can_use_en, "field 'canUseEn'");
    view = finder.findRequiredView(source, R.id.frozen_cn, "field 'frozenCn'");
    target.frozenCn = finder.castView(view, R.id.frozen_cn, "field 'frozenCn'");
    view = finder.findRequiredView(source, R.id.frozen_en, "field 'frozenEn'");
    target.frozenEn = finder.castView(view, R.id.frozen_en, "field 'frozenEn'");
    view = finder.findRequiredView(source, R.id.tabs_country_account, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs_country_account, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_view, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_view, "field 'mViewPager'");
    // iv_back has no field, so unbind has nothing to clear for it. Its only binding is this
    // debounced listener, which drops repeated taps that arrive before the first has been handled.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; the listeners set in bind
    // stay attached.
    target.tvTitle = null;
    target.canUseCn = null;
    target.canUseEn = null;
    target.frozenCn = null;
    target.frozenEn = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
