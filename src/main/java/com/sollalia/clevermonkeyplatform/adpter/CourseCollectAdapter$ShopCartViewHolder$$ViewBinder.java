/*
 * Connects the four views of a collected-course row to the holder's fields. bind looks up each id
 * in the source view, fails if one is missing, and casts the view into the matching field. unbind
 * clears the same fields so the holder no longer refers to the views.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseCollectAdapter$ShopCartViewHolder$$ViewBinder<T extends CourseCollectAdapter.ShopCartViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent; the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.org, "field 'org'");
    target.org = finder.castView(view, R.id.org, "field 'org'");
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
  }

  @Override
  public void unbind(T target) {
    target.ivType = null;
    target.title = null;
    target.org = null;
    target.teacher = null;
  }
}
