/*
 * Connects RegisterActivity's layout to its code. bind looks up each view by resource id, casts it
 * into the matching field on the activity, and gives clickable views a debouncing listener that
 * forwards to the activity's single onViewClicked handler. unbind clears the same eight fields
 * afterwards. bind has to run before the activity touches any of those fields. The source passed
 * to it must hold every listed id, because each lookup is a required one.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

/**
 * The type parameter lets this binder serve RegisterActivity or any subclass of it, since every
 * assignment goes through target.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is found first and then cast. The quoted text names the field or method, so a
        // missing id or a wrong view type gives a readable error.
        view = finder.findRequiredView(source, R.id.et_phone_email, "field 'etPhoneEmail'");
        target.etPhoneEmail = finder.castView(view, R.id.et_phone_email, "field 'etPhoneEmail'");
        view = finder.findRequiredView(source, R.id.et_checkcode, "field 'etCheckcode'");
        target.etCheckcode = finder.castView(view, R.id.et_checkcode, "field 'etCheckcode'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
        target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
        view = finder.findRequiredView(source, R.id.open_pwd, "field 'openPwd'");
        target.openPwd = finder.castView(view, R.id.open_pwd, "field 'openPwd'");
        view = finder.findRequiredView(source, R.id.cb_agree_xiyi, "field 'cbAgree'");
        target.cbAgree = finder.castView(view, R.id.cb_agree_xiyi, "field 'cbAgree'");
        view = finder.findRequiredView(source, R.id.to_login, "field 'toLogin' and method 'onViewClicked'");
        target.toLogin = finder.castView(view, R.id.to_login, "field 'toLogin'");
        // Debouncing keeps rapid repeat taps on a button from reaching onViewClicked more than
        // once.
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
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon and the service and privacy links get only a listener and no field, so the
        // activity holds no reference to them.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.service, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls only the eight fields set in bind; the click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.etPhoneEmail = null;
        target.etCheckcode = null;
        target.etPwd = null;
        target.openPwd = null;
        target.cbAgree = null;
        target.toLogin = null;
        target.btnConfirm = null;
        target.btnSend = null;
    }
}
