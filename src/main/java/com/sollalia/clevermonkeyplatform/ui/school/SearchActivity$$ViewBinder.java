/*
 * Connects SearchActivity's layout to its view fields and its click handler. bind looks up each
 * required view by id inside source, casts it into the matching field on target, and wires six
 * views to target.onViewClicked through debouncing listeners. Three of those six views
 * (iv_back_search, tv_cancel, iv_back) only get a listener and are never stored. unbind nulls all
 * sixteen stored fields, and the click listeners stay attached to the views. bind must run before
 * SearchActivity touches any of these fields, which is why its onCreate calls ButterKnife.bind
 * right after setContentView.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

/**
 * The generic bound lets one binder fill fields declared on SearchActivity for that class or any
 * subclass of it.
 */
public class SearchActivity$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.school.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. In each pair of calls, the first finds the view and
    // fails with the quoted description if the id is absent from the layout, and the second casts
    // the view to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.pull_down, "field 'pullDown'");
    target.pullDown = finder.castView(view, R.id.pull_down, "field 'pullDown'");
    // ll_pull_down is both stored and clickable, so its description names the field and the
    // method, and the listener goes on the same view object that was just cast.
    view = finder.findRequiredView(source, R.id.ll_pull_down, "field 'llPullDown' and method 'onViewClicked'");
    target.llPullDown = finder.castView(view, R.id.ll_pull_down, "field 'llPullDown'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two popups
    // or finish twice. It passes the clicked view on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'");
    target.etSearchContent = finder.castView(view, R.id.et_search_content, "field 'etSearchContent'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.id_flowlayout_his, "field 'flowlayoutHis'");
    target.flowlayoutHis = finder.castView(view, R.id.id_flowlayout_his, "field 'flowlayoutHis'");
    view = finder.findRequiredView(source, R.id.tv_hot_search, "field 'tvHotSearch'");
    target.tvHotSearch = finder.castView(view, R.id.tv_hot_search, "field 'tvHotSearch'");
    view = finder.findRequiredView(source, R.id.id_flowlayout_hot, "field 'flowlayoutHot'");
    target.flowlayoutHot = finder.castView(view, R.id.id_flowlayout_hot, "field 'flowlayoutHot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_del_his, "field 'btnDelHis' and method 'onViewClicked'");
    target.btnDelHis = finder.castView(view, R.id.btn_del_his, "field 'btnDelHis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_history, "field 'rlHistory'");
    target.rlHistory = finder.castView(view, R.id.rl_history, "field 'rlHistory'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.rv_locations, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_locations, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_search_tip, "field 'llSearchTip'");
    target.llSearchTip = finder.castView(view, R.id.ll_search_tip, "field 'llSearchTip'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'etCity'");
    target.etCity = finder.castView(view, R.id.et_city, "field 'etCity'");
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the ids only get a click handler, because the target has no field for them.
    view = finder.findRequiredView(source, R.id.iv_back_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears only the stored view references, not the listeners set in bind; the order of the
   * assignments has no effect.
   */
  @Override
  public void unbind(T target) {
    target.pullDown = null;
    target.llPullDown = null;
    target.etSearchContent = null;
    target.tvType = null;
    target.flowlayoutHis = null;
    target.tvHotSearch = null;
    target.flowlayoutHot = null;
    target.tvTitle = null;
    target.btnDelHis = null;
    target.rlHistory = null;
    target.llSearch = null;
    target.recyclerView = null;
    target.llSearchTip = null;
    target.scrollView = null;
    target.etCity = null;
    target.ivLocation = null;
  }
}
