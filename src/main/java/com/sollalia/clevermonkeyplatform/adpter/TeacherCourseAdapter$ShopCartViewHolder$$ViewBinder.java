/*
 * Binds the five view fields of TeacherCourseAdapter.ShopCartViewHolder. bind looks up each
 * required view by id in source and casts it into the matching field on the target, and unbind
 * nulls the same fields so the holder stops referencing them.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;

public class TeacherCourseAdapter$ShopCartViewHolder$$ViewBinder<T extends TeacherCourseAdapter.ShopCartViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error that findRequiredView raises when the id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_course, "field 'ivCourse'");
    target.ivCourse = finder.castView(view, R.id.iv_course, "field 'ivCourse'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.teacher_name, "field 'teacherName'");
    target.teacherName = finder.castView(view, R.id.teacher_name, "field 'teacherName'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.buy_count, "field 'buyCount'");
    target.buyCount = finder.castView(view, R.id.buy_count, "field 'buyCount'");
  }

  @Override public void unbind(T target) {
    target.ivCourse = null;
    target.title = null;
    target.teacherName = null;
    target.price = null;
    target.buyCount = null;
  }
}
