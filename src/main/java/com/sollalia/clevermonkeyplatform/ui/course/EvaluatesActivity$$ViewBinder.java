/*
 * Connects EvaluatesActivity to its layout: the list, the back button and the title are stored in
 * the target's fields. A click on any of the three goes to onViewClicked, and unbind sets the
 * three fields back to null.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class EvaluatesActivity$$ViewBinder<T extends EvaluatesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This click listener sits on the list view itself, apart from any listeners the adapter
    // attaches to its items.
    view = finder.findRequiredView(source, R.id.rv_evaluates, "field 'rvEvaluates' and method 'onViewClicked'");
    target.rvEvaluates = finder.castView(view, R.id.rv_evaluates, "field 'rvEvaluates'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clearing the fields lets the activity drop its view references once unbound.
   */
  @Override
  public void unbind(T target) {
    target.rvEvaluates = null;
    target.btnBack = null;
    target.tvTitle = null;
  }
}
