/*
 * Looks up the five views of an order item row by resource id and stores them in the matching
 * fields of an OrderItemAdapter.MsgViewHolder, and clears those fields again on unbind.
 * MsgViewHolder's constructor calls ButterKnife.bind, which reaches bind here, so the fields are
 * set before onBindViewHolder reads them.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;

public class OrderItemAdapter$MsgViewHolder$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.adpter.OrderItemAdapter.MsgViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fetches the view with the given id from source,
   * and castView converts it to the field's type. When either step fails, the quoted field
   * description names the field in the error message.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = (CustomRoundImageView) finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.course_title, "field 'courseTitle'");
    target.courseTitle = (TextView) finder.castView(view, R.id.course_title, "field 'courseTitle'");
    view = finder.findRequiredView(source, R.id.course_count, "field 'courseCount'");
    target.courseCount = (TextView) finder.castView(view, R.id.course_count, "field 'courseCount'");
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = (TextView) finder.castView(view, R.id.teacher, "field 'teacher'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  /**
   * Sets all five fields to null so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivGoods = null;
    target.courseTitle = null;
    target.courseCount = null;
    target.teacher = null;
    target.tvPrice = null;
  }
}
