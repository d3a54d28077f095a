/*
 * Connects HomeFragment's view fields and click handling to a view hierarchy. bind looks up each
 * view by resource id in source, stores fifteen of them in the fragment's fields, and attaches
 * click listeners to fifteen views, each of which forwards to the single onViewClicked method.
 * Some ids feed both a field and a listener, and some feed only a listener. unbind later clears
 * the stored fields. bind must run once the layout containing all these ids exists, because every
 * lookup is a required one.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

/**
 * T is bounded by HomeFragment so the fields can be assigned directly; they have no access
 * modifier and this class shares their package.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each cast result goes straight into a field, so the
    // local only needs to hold the last view found.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted text names the member that needed the view in that failure message.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // This single lookup serves both the ivBackSearch field and a click listener, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivBackSearch' and method 'onViewClicked'");
    target.ivBackSearch = finder.castView(view, R.id.iv_msg, "field 'ivBackSearch'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession; every
    // listener here passes the clicked view on, so onViewClicked must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'");
    target.etSearchContent = finder.castView(view, R.id.et_search_content, "field 'etSearchContent'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Field and id names differ here: the field rv holds the view whose id is rv_hot_schools.
    view = finder.findRequiredView(source, R.id.rv_hot_schools, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv_hot_schools, "field 'rv'");
    // ic_turn_list is both stored and clickable; onViewClicked reads the stored icTurnList to
    // toggle its selected state.
    view = finder.findRequiredView(source, R.id.ic_turn_list, "field 'icTurnList' and method 'onViewClicked'");
    target.icTurnList = finder.castView(view, R.id.ic_turn_list, "field 'icTurnList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_hot_school, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_hot_school, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.emptyView, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.tv_school_count, "field 'tvSchoolCount'");
    target.tvSchoolCount = finder.castView(view, R.id.tv_school_count, "field 'tvSchoolCount'");
    view = finder.findRequiredView(source, R.id.tv_country_count, "field 'tvCountryCount'");
    target.tvCountryCount = finder.castView(view, R.id.tv_country_count, "field 'tvCountryCount'");
    view = finder.findRequiredView(source, R.id.tv_city_count, "field 'tvCityCount'");
    target.tvCityCount = finder.castView(view, R.id.tv_city_count, "field 'tvCityCount'");
    // tvLocation is stored and clickable; the fragment writes city text into it and opens a city
    // chooser on click.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView_recommend, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView_recommend, "field 'recyclerView'");
    // From here on, views are looked up only so a listener can be attached; no field keeps them,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_famous_school, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_course, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shcool_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_school_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_student_course, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_parent_course, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_teacher_course, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is spelled img_bannner in the resources, and this lookup must use that spelling to
    // resolve.
    view = finder.findRequiredView(source, R.id.img_bannner, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mini_course, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_teacher_employee, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_direct_business, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_university_guide, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls exactly the fifteen fields assigned in bind; the click listeners stay on their views,
   * since the fragment holds no reference to the listener-only views.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.ivBackSearch = null;
    target.etSearchContent = null;
    target.toolbar = null;
    target.rv = null;
    target.icTurnList = null;
    target.gridView = null;
    target.scrollView = null;
    target.mEmptyView = null;
    target.tvSchoolCount = null;
    target.tvCountryCount = null;
    target.tvCityCount = null;
    target.tvLocation = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
