/*
 * Connects HomeHotSchoolFragment to its layout. bind stores the list RecyclerView, the toggle icon
 * and the grid RecyclerView. Taps on the toggle icon and on the name view each go through their
 * own debouncing listener to onViewClicked. The toggle icon is both stored and made clickable from
 * one lookup, while the name view gets only a listener. unbind clears all three stored fields.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class HomeHotSchoolFragment$$ViewBinder<T extends HomeHotSchoolFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_hot_schools, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv_hot_schools, "field 'rv'");
    view = finder.findRequiredView(source, R.id.ic_turn_list, "field 'icTurnList' and method 'onViewClicked'");
    target.icTurnList = finder.castView(view, R.id.ic_turn_list, "field 'icTurnList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_hot_school, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_hot_school, "field 'gridView'");
    // Found only to attach a listener; no field holds this view.
    view = finder.findRequiredView(source, R.id.name, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rv = null;
    target.icTurnList = null;
    target.gridView = null;
  }
}
