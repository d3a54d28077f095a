/*
 * Binds the login screen's views into the fields of a LoginActivity and sends their clicks to it.
 * bind looks up each view by id in source, casts it to the field's type and stores it on the
 * target. For clickable views it also adds a listener that calls target.onViewClicked, which then
 * switches on the view id. unbind clears the fields again. bind has to run before the activity
 * uses any field, so ButterKnife.bind is called in onCreate before init.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class LoginActivity$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone_email, "field 'etPhoneEmail'");
    target.etPhoneEmail = finder.castView(view, R.id.et_phone_email, "field 'etPhoneEmail'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    // This view is both stored in a field and given a click listener, so the description names
    // both bindings.
    view = finder.findRequiredView(source, R.id.to_regist, "field 'toRegister' and method 'onViewClicked'");
    target.toRegister = finder.castView(view, R.id.to_regist, "field 'toRegister'");
    // The debouncing listener drops a click that arrives straight after another one, so a double
    // tap does not start the same action twice. Every listener in bind forwards to the single
    // onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.open_pwd, "field 'openPwd'");
    target.openPwd = finder.castView(view, R.id.open_pwd, "field 'openPwd'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'onViewClicked'");
    target.tvPassword = finder.castView(view, R.id.tv_password, "field 'tvPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_psd, "field 'layoutPsd'");
    target.layoutPsd = finder.castView(view, R.id.layout_psd, "field 'layoutPsd'");
    view = finder.findRequiredView(source, R.id.et_checkcode, "field 'etCheckcode'");
    target.etCheckcode = finder.castView(view, R.id.et_checkcode, "field 'etCheckcode'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_code, "field 'layoutCode'");
    target.layoutCode = finder.castView(view, R.id.layout_code, "field 'layoutCode'");
    view = finder.findRequiredView(source, R.id.layout_sign, "field 'layoutSign'");
    target.layoutSign = finder.castView(view, R.id.layout_sign, "field 'layoutSign'");
    view = finder.findRequiredView(source, R.id.cb_agree_xiyi, "field 'cbAgreeXiyi'");
    target.cbAgreeXiyi = finder.castView(view, R.id.cb_agree_xiyi, "field 'cbAgreeXiyi'");
    view = finder.findRequiredView(source, R.id.tips_code, "field 'tipsCode'");
    target.tipsCode = finder.castView(view, R.id.tips_code, "field 'tipsCode'");
    view = finder.findRequiredView(source, R.id.tips_phone, "field 'tipsPhone'");
    target.tipsPhone = finder.castView(view, R.id.tips_phone, "field 'tipsPhone'");
    view = finder.findRequiredView(source, R.id.tips_registered, "field 'tipsRegistered'");
    target.tipsRegistered = finder.castView(view, R.id.tips_registered, "field 'tipsRegistered'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    // The back, forgot-password, service and privacy views only get a click handler and no field,
    // but they are still required lookups.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.to_forgetpwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etPhoneEmail = null;
    target.etPhone = null;
    target.etPwd = null;
    target.toRegister = null;
    target.openPwd = null;
    target.btnConfirm = null;
    target.tvCode = null;
    target.tvPassword = null;
    target.layoutPsd = null;
    target.etCheckcode = null;
    target.btnSend = null;
    target.layoutCode = null;
    target.layoutSign = null;
    target.cbAgreeXiyi = null;
    target.tipsCode = null;
    target.tipsPhone = null;
    target.tipsRegistered = null;
    target.tvAgree = null;
  }
}
