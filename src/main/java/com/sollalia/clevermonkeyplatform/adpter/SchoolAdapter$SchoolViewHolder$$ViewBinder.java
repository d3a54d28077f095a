/*
 * Wires a school list row's views to the holder's fields. bind looks up each required view by its
 * resource id in the given source and casts it to the type of the field it fills. unbind clears
 * the same seven fields so the holder no longer points at the row's views. The quoted field name
 * in each lookup is the description ButterKnife reports when a view is missing or has the wrong
 * type.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class SchoolAdapter$SchoolViewHolder$$ViewBinder<T extends SchoolAdapter.SchoolViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so every field is
    // set once bind returns.
    view = finder.findRequiredView(source, R.id.iv_school, "field 'ivSchool'");
    target.ivSchool = finder.castView(view, R.id.iv_school, "field 'ivSchool'");
    view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'");
    target.tvSchoolName = finder.castView(view, R.id.tv_school_name, "field 'tvSchoolName'");
    view = finder.findRequiredView(source, R.id.tv_age_range, "field 'tvAgeRange'");
    target.tvAgeRange = finder.castView(view, R.id.tv_age_range, "field 'tvAgeRange'");
    view = finder.findRequiredView(source, R.id.tv_school_type, "field 'tvSchoolType'");
    target.tvSchoolType = finder.castView(view, R.id.tv_school_type, "field 'tvSchoolType'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind, in the same order; a field bound above but not
    // cleared here would keep holding its view.
    target.ivSchool = null;
    target.tvSchoolName = null;
    target.tvAgeRange = null;
    target.tvSchoolType = null;
    target.ivCollect = null;
    target.tvLocation = null;
    target.tvNo = null;
  }
}
