/*
 * Connects SchoolSearchFragment's annotated fields and click handler to views in its inflated
 * layout. bind looks up each id in source, casts it into the matching field on the target, and
 * gives six clickable views a debounced listener. unbind clears the fields again, so it should run
 * once the fragment's views are gone.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.sollalia.clevermonkeyplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

//Generated code from Butter Knife. Do not modify!
public class SchoolSearchFragment$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.school.SchoolSearchFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails when an id is missing from source, so every id listed here must exist
   * in the fragment's layout. The string is the description Butter Knife puts in that failure
   * message.
   */
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'");
    target.etSearchContent = finder.castView(view, R.id.et_search_content, "field 'etSearchContent'");
    // The iv_collect view is stored in the field named ivSearch, and the fragment toggles that
    // field's visibility against ivClear.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_collect, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    // Each of the six listeners forwards the tapped view to the single onViewClicked method, which
    // picks its action by switching on the view id. The debouncing base class drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = finder.castView(view, R.id.iv_filter, "field 'ivFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.rv_schools, "field 'rvSchools'");
    target.rvSchools = finder.castView(view, R.id.rv_schools, "field 'rvSchools'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.amap, "field 'amap'");
    target.amap = finder.castView(view, R.id.amap, "field 'amap'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'slidingLayout'");
    target.slidingLayout = finder.castView(view, R.id.sliding_layout, "field 'slidingLayout'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
    // ll_search_layout and iv_exit get only a click listener and no field, so the fragment cannot
    // reach these two views directly.
    view = finder.findRequiredView(source, R.id.ll_search_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the twelve bound fields so the fragment holds no views after unbind. The click listeners
   * set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.etSearchContent = null;
    target.ivSearch = null;
    target.ivLocation = null;
    target.ivFilter = null;
    target.llSearch = null;
    target.rvSchools = null;
    target.ivClear = null;
    target.refreshLayout = null;
    target.amap = null;
    target.tvLocation = null;
    target.slidingLayout = null;
    target.llMain = null;
  }
}
