/*
 * Binds the single text view item_main_left_type into a LeftAdapter.LeftViewHolder, requiring it
 * to exist and to match the field's type. unbind nulls that field again.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class LeftAdapter$LeftViewHolder$$ViewBinder<T extends LeftAdapter.LeftViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_main_left_type, "field 'itemMainLeftType'");
        target.itemMainLeftType = finder.castView(view, R.id.item_main_left_type, "field 'itemMainLeftType'");
    }

    @Override
    public void unbind(T target) {
        target.itemMainLeftType = null;
    }
}
