/*
 * Connects the teacher detail screen's fields to its layout views. bind looks up each view by id
 * in source, casts it to the field's type and stores it on the target. unbind clears the same nine
 * fields. The quoted field description is the text the Finder puts into its error message when a
 * view is missing or has the wrong type.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;

/**
 * Binds the eight TextViews and the round head image of ForeignTeacherDetailActivity. The type
 * bound keeps callers to that activity or its subclasses.
 */
public class ForeignTeacherDetailActivity$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.teacher.ForeignTeacherDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, because each view is stored on the target
    // right after its cast.
    View view;
    // The lookup is required, so a layout without tv_name makes binding fail instead of leaving
    // tvName null.
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_university, "field 'tvUniversity'");
    target.tvUniversity = (TextView) finder.castView(view, R.id.tv_university, "field 'tvUniversity'");
    view = (View) finder.findRequiredView(source, R.id.tv_selfIntroduction, "field 'tvSelfIntroduction'");
    target.tvSelfIntroduction = (TextView) finder.castView(view, R.id.tv_selfIntroduction, "field 'tvSelfIntroduction'");
    view = (View) finder.findRequiredView(source, R.id.tv_degree, "field 'tvDegree'");
    target.tvDegree = (TextView) finder.castView(view, R.id.tv_degree, "field 'tvDegree'");
    view = (View) finder.findRequiredView(source, R.id.tv_primarilyTeaches, "field 'tvPrimarilyTeaches'");
    target.tvPrimarilyTeaches = (TextView) finder.castView(view, R.id.tv_primarilyTeaches, "field 'tvPrimarilyTeaches'");
    // The field keeps its lowercase spelling tvalsoTeaches, matching the field declared in the
    // activity.
    view = (View) finder.findRequiredView(source, R.id.tv_alsoTeaches, "field 'tvalsoTeaches'");
    target.tvalsoTeaches = (TextView) finder.castView(view, R.id.tv_alsoTeaches, "field 'tvalsoTeaches'");
    view = (View) finder.findRequiredView(source, R.id.tv_biography, "field 'tvBiography'");
    target.tvBiography = (TextView) finder.castView(view, R.id.tv_biography, "field 'tvBiography'");
    view = (View) finder.findRequiredView(source, R.id.tv_personal_approach, "field 'tvPersonalApproach'");
    target.tvPersonalApproach = (TextView) finder.castView(view, R.id.tv_personal_approach, "field 'tvPersonalApproach'");
    // im_head is cast to CircleImageView rather than TextView, so the layout must use that widget
    // for this id.
    view = (View) finder.findRequiredView(source, R.id.im_head, "field 'imHead'");
    target.imHead = (CircleImageView) finder.castView(view, R.id.im_head, "field 'imHead'");
  }

  /**
   * Sets every field bound above back to null, so the target no longer holds the views. Code that
   * runs after this must not use them.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvUniversity = null;
    target.tvSelfIntroduction = null;
    target.tvDegree = null;
    target.tvPrimarilyTeaches = null;
    target.tvalsoTeaches = null;
    target.tvBiography = null;
    target.tvPersonalApproach = null;
    target.imHead = null;
  }
}
