/*
 * Binds a course row's image, title, teacher name, price and buy count views to ShopCartViewHolder
 * by resource id, casting each to its field's type. unbind nulls them again. findRequiredView
 * fails with the quoted field name if the source layout lacks an id.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class SchoolCourseAdapter$ShopCartViewHolder$$ViewBinder<T extends SchoolCourseAdapter.ShopCartViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is cast to the holder's CustomRoundImageView type, so iv_course in the layout must
    // be of that class.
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

  @Override
  public void unbind(T target) {
    // Nulls the same five fields that bind set.
    target.ivCourse = null;
    target.title = null;
    target.teacherName = null;
    target.price = null;
    target.buyCount = null;
  }
}
