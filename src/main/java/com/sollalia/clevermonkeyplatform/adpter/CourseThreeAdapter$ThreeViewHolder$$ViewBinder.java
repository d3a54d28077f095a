/*
 * Stores the type2 text view and the grid_filter grid of a row in ThreeViewHolder when ButterKnife
 * binds it, each cast to its field type, and nulls both fields on unbind so the holder no longer
 * refers to the row's views.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseThreeAdapter$ThreeViewHolder$$ViewBinder<T extends CourseThreeAdapter.ThreeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.type2 = finder.castView(finder.findRequiredView(source, R.id.type2, "field 'type2'"), R.id.type2, "field 'type2'");
    target.gridFilter = finder.castView(finder.findRequiredView(source, R.id.grid_filter, "field 'gridFilter'"), R.id.grid_filter, "field 'gridFilter'");
  }

  @Override
  public void unbind(T target) {
    target.type2 = null;
    target.gridFilter = null;
  }
}
