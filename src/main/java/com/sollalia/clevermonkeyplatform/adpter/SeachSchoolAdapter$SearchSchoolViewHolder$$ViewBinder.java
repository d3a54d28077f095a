/*
 * Connects the six views of a school search result row to the fields of a
 * SeachSchoolAdapter.SearchSchoolViewHolder, and disconnects them again. bind looks up each
 * required id in the source view and casts it to the field's declared type: TextView, Button,
 * ImageView or MoreTextView. A missing id makes binding fail, with the quoted field name in the
 * message. unbind sets all six fields back to null, in the same order.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.MoreTextView;

/**
 * Only fields of SearchSchoolViewHolder are written, so any subclass of it can be the target.
 */
public class SeachSchoolAdapter$SearchSchoolViewHolder$$ViewBinder<T extends SeachSchoolAdapter.SearchSchoolViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'");
    target.tvSchoolName = finder.castView(view, R.id.tv_school_name, "field 'tvSchoolName'");
    // The layout id tv_curse is stored in the field tvCourse, and castView turns it into the
    // field's Button type.
    view = finder.findRequiredView(source, R.id.tv_curse, "field 'tvCourse'");
    target.tvCourse = finder.castView(view, R.id.tv_curse, "field 'tvCourse'");
    view = finder.findRequiredView(source, R.id.to_school, "field 'toSchool'");
    target.toSchool = finder.castView(view, R.id.to_school, "field 'toSchool'");
    view = finder.findRequiredView(source, R.id.tv_age_range, "field 'tvAgeRange'");
    target.tvAgeRange = finder.castView(view, R.id.tv_age_range, "field 'tvAgeRange'");
    // tv_more is cast to the project's MoreTextView, so the layout must declare that view type for
    // this id.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the holder's references to the row views.
    target.tvNo = null;
    target.tvSchoolName = null;
    target.tvCourse = null;
    target.toSchool = null;
    target.tvAgeRange = null;
    target.tvMore = null;
  }
}
