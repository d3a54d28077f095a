/*
 * Binds LeftViewHolder's itemMainLeftType field to the item_main_left_type view through the
 * ButterKnife finder, and unbind sets the field back to null.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

@SuppressWarnings("ALL")
public class MallLeftAdapter$LeftViewHolder$$ViewBinder<T extends MallLeftAdapter.LeftViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // The quoted description names the field in the error raised when the required view is
        // absent.
        view = finder.findRequiredView(source, R.id.item_main_left_type, "field 'itemMainLeftType'");
        target.itemMainLeftType = finder.castView(view, R.id.item_main_left_type, "field 'itemMainLeftType'");
    }

    @Override
    public void unbind(T target) {
        target.itemMainLeftType = null;
    }
}
