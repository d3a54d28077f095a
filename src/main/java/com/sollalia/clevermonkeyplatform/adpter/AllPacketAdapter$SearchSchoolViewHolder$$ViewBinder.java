/*
 * Connects the four view fields of AllPacketAdapter.SearchSchoolViewHolder to views in its layout
 * through ButterKnife. bind looks up each id in the source view and casts it into the matching
 * field. unbind clears the same four fields. Every lookup is required, so a layout lacking any of
 * these ids fails at bind, and the quoted field name goes into the error message.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class AllPacketAdapter$SearchSchoolViewHolder$$ViewBinder<T extends AllPacketAdapter.SearchSchoolViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_school, "field 'ivSchool'");
    target.ivSchool = finder.castView(view, R.id.iv_school, "field 'ivSchool'");
    view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'");
    target.tvSchoolName = finder.castView(view, R.id.tv_school_name, "field 'tvSchoolName'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount'");
    target.tvLikeCount = finder.castView(view, R.id.tv_like_count, "field 'tvLikeCount'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.ivSchool = null;
    target.tvSchoolName = null;
    target.tvCity = null;
    target.tvLikeCount = null;
  }
}
