/*
 * Connects the password-reset layout to ForgetPwdActivity. bind looks up each view by id in the
 * source and casts it into the activity's matching field. It attaches debouncing click listeners
 * that forward to onViewClicked for the send, register, confirm and back views. unbind nulls the
 * seven fields.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These views are bound as fields only, with no click handling: the account, code and password
    // inputs and the password toggle.
    target.etPhoneEmail = finder.castView(finder.findRequiredView(source, R.id.et_phone_email, "field 'etPhoneEmail'"), R.id.et_phone_email, "field 'etPhoneEmail'");
    target.etCheckcode = finder.castView(finder.findRequiredView(source, R.id.et_checkcode, "field 'etCheckcode'"), R.id.et_checkcode, "field 'etCheckcode'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, which keeps a double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'"), R.id.et_pwd, "field 'etPwd'");
    target.openPwd = finder.castView(finder.findRequiredView(source, R.id.open_pwd, "field 'openPwd'"), R.id.open_pwd, "field 'openPwd'");
    view = finder.findRequiredView(source, R.id.to_regist, "field 'toRegist' and method 'onViewClicked'");
    target.toRegist = finder.castView(view, R.id.to_regist, "field 'toRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field, only a click binding. It is looked up with a method-only
    // description, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etPhoneEmail = null;
    target.etCheckcode = null;
    target.btnSend = null;
    target.etPwd = null;
    target.openPwd = null;
    target.toRegist = null;
    target.btnConfirm = null;
  }
}
