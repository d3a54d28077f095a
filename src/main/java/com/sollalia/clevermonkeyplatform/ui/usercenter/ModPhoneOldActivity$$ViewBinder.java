/*
 * Connects ModPhoneOldActivity to its layout. bind fetches eight required views by id and stores
 * each, cast to its field's type, on the target. It then attaches debouncing click listeners to
 * the next, send and back views, and all three call the target's onViewClicked. unbind nulls those
 * eight fields; the click listeners stay on the views.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class ModPhoneOldActivity$$ViewBinder<T extends ModPhoneOldActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description in its message if the layout lacks the id, so
    // layout ids and fields must stay in step.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.tv_account_title, "field 'tvAccountTitle'");
    target.tvAccountTitle = finder.castView(view, R.id.tv_account_title, "field 'tvAccountTitle'");
    view = finder.findRequiredView(source, R.id.tv_old_account, "field 'tvOldAccount'");
    target.tvOldAccount = finder.castView(view, R.id.tv_old_account, "field 'tvOldAccount'");
    view = finder.findRequiredView(source, R.id.et_new_account, "field 'etNewAccount'");
    target.etNewAccount = finder.castView(view, R.id.et_new_account, "field 'etNewAccount'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // This one view both fills btnNext and gets a listener; the description names both uses, so a
    // failed lookup says which binding broke.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back is looked up only for its click, so it has no field and unbind skips it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvOk = null;
    target.tvAccountTitle = null;
    target.tvOldAccount = null;
    target.etNewAccount = null;
    target.etCode = null;
    target.btnNext = null;
    target.btnSend = null;
  }
}
