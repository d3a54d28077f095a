/*
 * Wires the title text view and the gd_filter grid of ClassifyMainAdapter.ClassifyMainViewHolder
 * into the holder through ButterKnife; unbind clears both fields. Each lookup is required, so a
 * layout lacking either id fails at bind.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class ClassifyMainAdapter$ClassifyMainViewHolder$$ViewBinder<T extends ClassifyMainAdapter.ClassifyMainViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.gd_filter, "field 'gdFilter'");
    target.gdFilter = finder.castView(view, R.id.gd_filter, "field 'gdFilter'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.gdFilter = null;
  }
}
