/*
 * Binds MsgFragment's list: bind finds the required view by id and casts it into rvMsg, failing if
 * the layout lacks it, and unbind sets rvMsg back to null.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.message;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class MsgFragment$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.usercenter.message.MsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_msg, "field 'rvMsg'");
    target.rvMsg = finder.castView(view, R.id.rv_msg, "field 'rvMsg'");
  }

  @Override
  public void unbind(T target) {
    target.rvMsg = null;
  }
}
