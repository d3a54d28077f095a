/*
 * Wires CourseFilterNewActivity's views. bind stores the left and right RecyclerViews and the
 * title view on the target, and sends clicks on the left list and the back button to its
 * onViewClicked through debouncing listeners. unbind clears the three stored views.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class CourseFilterNewActivity$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.course.CourseFilterNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left list is both a stored field and a click source, so this one lookup is reused for
    // the listener.
    view = finder.findRequiredView(source, R.id.left_recycler, "field 'leftRecycler' and method 'onViewClicked'");
    target.leftRecycler = finder.castView(view, R.id.left_recycler, "field 'leftRecycler'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rightRecycler = finder.castView(finder.findRequiredView(source, R.id.right_recycler, "field 'rightRecycler'"), R.id.right_recycler, "field 'rightRecycler'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The back button only gets a listener and is not kept on the target.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.leftRecycler = null;
    target.rightRecycler = null;
    target.tvTitle = null;
  }
}
