/*
 * Binds the single RecyclerView field of InlandFragment by id, and clears it on unbind.
 */
package com.sollalia.clevermonkeyplatform.ui.article;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class InlandFragment$$ViewBinder<T extends InlandFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the error raised when rv_article is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.rv_article, "field 'rv'");
    target.rv = (RecyclerView) finder.castView(view, R.id.rv_article, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
  }
}
