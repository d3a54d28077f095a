/*
 * Binds the shop cart screen's views to the activity's fields and click handler. bind looks up
 * each view by id in source through the finder, casts it into the matching field of target, and
 * gives six of them a listener that forwards to target.onViewClicked. unbind later sets the nine
 * view fields back to null. The activity may only use those fields between the two calls.
 */
package com.sollalia.clevermonkeyplatform.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class MyShopCartActivity$$ViewBinder<T extends MyShopCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener swallows a click that comes before its shared flag is reset, so
    // two quick taps do not both reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The tv_manage view is stored in the field tvOk, so the id and field names differ here.
    view = (View) finder.findRequiredView(source, R.id.tv_manage, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = (TextView) finder.castView(view, R.id.tv_manage, "field 'tvOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rv_shop_cart, "field 'rvShopCart'");
    target.rvShopCart = (RecyclerView) finder.castView(view, R.id.rv_shop_cart, "field 'rvShopCart'");
    view = (View) finder.findRequiredView(source, R.id.rb_choose_all, "field 'rbChooseAll'");
    target.rbChooseAll = (CheckBox) finder.castView(view, R.id.rb_choose_all, "field 'rbChooseAll'");
    view = (View) finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = (TextView) finder.castView(view, R.id.total_price, "field 'totalPrice'");
    view = (View) finder.findRequiredView(source, R.id.btn_sum, "field 'btnSum' and method 'onViewClicked'");
    target.btnSum = (Button) finder.castView(view, R.id.btn_sum, "field 'btnSum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = (Button) finder.castView(view, R.id.btn_collect, "field 'btnCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = (Button) finder.castView(view, R.id.btn_del, "field 'btnDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_all only gets a click listener and has no field, so unbind has nothing of it to clear.
    view = (View) finder.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.rvShopCart = null;
    target.rbChooseAll = null;
    target.totalPrice = null;
    target.btnSum = null;
    target.btnCollect = null;
    target.btnDel = null;
  }
}
