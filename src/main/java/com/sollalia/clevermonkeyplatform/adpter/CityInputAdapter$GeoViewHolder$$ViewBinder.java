/*
 * Binds the tv_geo view of CityInputAdapter.GeoViewHolder into its textView field through
 * ButterKnife; unbind sets that field back to null.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CityInputAdapter$GeoViewHolder$$ViewBinder<T extends CityInputAdapter.GeoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_geo, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_geo, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
