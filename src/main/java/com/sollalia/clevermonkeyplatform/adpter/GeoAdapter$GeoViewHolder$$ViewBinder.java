/*
 * Binds the single text view of a place-search row holder by id and clears it on unbind;
 * findRequiredView throws when the layout lacks tv_geo.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class GeoAdapter$GeoViewHolder$$ViewBinder<T extends GeoAdapter.GeoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_geo, "field 'textView'");
        target.textView = (TextView) finder.castView(view, R.id.tv_geo, "field 'textView'");
    }

    @Override
    public void unbind(T target) {
        target.textView = null;
    }
}
