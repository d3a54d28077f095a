/*
 * Connects a TopUpCnFragment to its views. bind looks up each required id in source, stores the
 * cast view in the matching fragment field, and gives the four buttons a click listener that
 * forwards to onViewClicked. unbind later clears the same five fields.
 */
package com.sollalia.clevermonkeyplatform.ui.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class TopUpCnFragment$$ViewBinder<T extends TopUpCnFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted description goes into that
    // error, so a layout without btn1 fails during bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    // DebouncingOnClickListener drops repeated taps that arrive before the first one has been
    // handled, so onViewClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onViewClicked'");
    target.btn4 = finder.castView(view, R.id.btn4, "field 'btn4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit_age view fills the editMoney field and gets no click listener; the fragment
    // installs its own focus listener on it.
    view = finder.findRequiredView(source, R.id.edit_age, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.edit_age, "field 'editMoney'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views; the click listeners set in
    // bind are not removed here.
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.editMoney = null;
  }
}
