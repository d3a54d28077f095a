/*
 * Binds RightAdapter's holder. bind finds the required hot_city view, casts it to a TextView and
 * stores it in hot. unbind sets hot back to null.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class RightAdapter$RightViewHolder$$ViewBinder<T extends RightAdapter.RightViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hot_city, "field 'hot'");
    target.hot = finder.castView(view, R.id.hot_city, "field 'hot'");
  }

  @Override
  public void unbind(T target) {
    target.hot = null;
  }
}
