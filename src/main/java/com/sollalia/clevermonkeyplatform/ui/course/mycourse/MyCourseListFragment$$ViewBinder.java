/*
 * Binds MyCourseListFragment's four view fields from a layout source through ButterKnife's Finder
 * and sends clicks on the title and on the login button to the fragment's onViewClicked. bind
 * looks up each id, casts it into its field and, where a method is named, attaches a click
 * listener. unbind nulls the same four fields.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class MyCourseListFragment$$ViewBinder<T extends MyCourseListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.rv_my_course, "field 'rvMyCourse'");
    target.rvMyCourse = finder.castView(view, R.id.rv_my_course, "field 'rvMyCourse'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_to_login, "field 'btnToLogin' and method 'onViewClicked'");
    target.btnToLogin = finder.castView(view, R.id.btn_to_login, "field 'btnToLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.rvMyCourse = null;
    target.tvTitle = null;
    target.btnToLogin = null;
    target.llNotLogin = null;
  }
}
