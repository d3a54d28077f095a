/*
 * Binds AgreementActivity's six view fields by id, including the progress bar and the
 * BridgeWebView. Each lookup uses findRequiredView, so a layout missing any of these ids fails
 * during bind and not later at first use. The back button and the title both get debounced
 * listeners that call onViewClicked with the tapped view. unbind nulls the fields again but leaves
 * the listeners in place.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title gets a click listener as well, but the handler's switch has no case for its id, so
    // a tap on it reaches the default branch and does nothing.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage'");
    target.tvManage = finder.castView(view, R.id.tv_manage, "field 'tvManage'");
    view = finder.findRequiredView(source, R.id.load_progress, "field 'loadProgress'");
    target.loadProgress = finder.castView(view, R.id.load_progress, "field 'loadProgress'");
    // castView fails if the view with id web is not a BridgeWebView, the type of the webView
    // field.
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvManage = null;
    target.loadProgress = null;
    target.webView = null;
  }
}
