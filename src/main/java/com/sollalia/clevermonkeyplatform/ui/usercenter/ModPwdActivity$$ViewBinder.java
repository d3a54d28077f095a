/*
 * Connects ModPwdActivity's widget fields to the views found in source by layout id. It also sends
 * clicks on the confirm, send and back views to the activity's single onViewClicked handler. bind
 * must run before any of those fields are read. unbind clears the seven fields so the activity no
 * longer holds its views.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class ModPwdActivity$$ViewBinder<T extends ModPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted description in its message when the id is missing
    // from source, so a layout without one of these ids stops binding here instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_pwd_old, "field 'etPwdOld'");
    target.etPwdOld = finder.castView(view, R.id.et_pwd_old, "field 'etPwdOld'");
    view = finder.findRequiredView(source, R.id.et_pwd_new, "field 'etPwdNew'");
    target.etPwdNew = finder.castView(view, R.id.et_pwd_new, "field 'etPwdNew'");
    view = finder.findRequiredView(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'");
    target.etPwdConfirm = finder.castView(view, R.id.et_pwd_confirm, "field 'etPwdConfirm'");
    view = finder.findRequiredView(source, R.id.open_pwd_confirm, "field 'openPwdConfirm'");
    target.openPwdConfirm = finder.castView(view, R.id.open_pwd_confirm, "field 'openPwdConfirm'");
    // The same view is both stored in btnConfirm and given a click listener, which is why the
    // description names the field and the method together.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The debouncing listener drops a second tap that lands before the first has been dispatched,
    // so a quick double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back view only gets a click listener and has no field, which is why unbind clears seven
    // fields rather than eight.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.etPwdOld = null;
    target.etPwdNew = null;
    target.etPwdConfirm = null;
    target.openPwdConfirm = null;
    target.btnConfirm = null;
    target.btnSend = null;
  }
}
