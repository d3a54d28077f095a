/*
 * Connects a collected-school row's title, org, teacher and ivCollect views to the holder's fields
 * by resource id and casts each to its field's type. unbind nulls the same four fields. A missing
 * id makes findRequiredView report the quoted field name.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class SchoolCollectAdapter$SchoolCollectViewHolder$$ViewBinder<T extends SchoolCollectAdapter.SchoolCollectViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.org, "field 'org'");
    target.org = finder.castView(view, R.id.org, "field 'org'");
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these lets the holder drop its references to the row's views.
    target.title = null;
    target.org = null;
    target.teacher = null;
    target.ivCollect = null;
  }
}
