/*
 * Connects the five views of a teacher row layout to the matching fields of a
 * SchoolTeacherAdapter.ViewHolder, and disconnects them again. bind looks up each id in the source
 * view, casts the view to the field's type, and fails if an id is absent. The quoted field name is
 * used only in that failure message. unbind nulls the same five fields.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;

/**
 * The generic bound lets one binder serve any ViewHolder subclass, because it only writes fields
 * declared on ViewHolder.
 */
public class SchoolTeacherAdapter$ViewHolder$$ViewBinder<T extends SchoolTeacherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up and then cast in two steps, so a missing id and a view of the wrong
    // type give different messages.
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.org, "field 'org'");
    target.org = finder.castView(view, R.id.org, "field 'org'");
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'btnFollow'");
    target.btnFollow = finder.castView(view, R.id.btn_follow, "field 'btnFollow'");
    view = finder.findRequiredView(source, R.id.btn_unfollow, "field 'btnUnfollow'");
    target.btnUnfollow = finder.castView(view, R.id.btn_unfollow, "field 'btnUnfollow'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields means the holder stops referring to the row's views once unbind runs.
    target.ivType = null;
    target.title = null;
    target.org = null;
    target.btnFollow = null;
    target.btnUnfollow = null;
  }
}
