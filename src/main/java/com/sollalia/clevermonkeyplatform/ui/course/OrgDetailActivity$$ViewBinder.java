/*
 * Wires OrgDetailActivity's layout views into its fields and click handling. bind looks up each
 * required view in source by id, casts it to the field's type and stores it on target. It also
 * gives the edit, share and back views a debouncing click listener that forwards to
 * target.onViewClicked. unbind nulls the fields again so the target stops holding the views.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class OrgDetailActivity$$ViewBinder<T extends OrgDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // castView fails the same way if the view's type does not match the field. A layout change
    // must therefore keep these ids and types.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a failure points at either one.
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.schoolLogo = finder.castView(finder.findRequiredView(source, R.id.school_logo, "field 'schoolLogo'"), R.id.school_logo, "field 'schoolLogo'");
    target.schooName = finder.castView(finder.findRequiredView(source, R.id.schoo_name, "field 'schooName'"), R.id.schoo_name, "field 'schooName'");
    target.follows = finder.castView(finder.findRequiredView(source, R.id.follows, "field 'follows'"), R.id.follows, "field 'follows'");
    target.selfIntro = finder.castView(finder.findRequiredView(source, R.id.self_intro, "field 'selfIntro'"), R.id.self_intro, "field 'selfIntro'");
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'"), R.id.tabs, "field 'mTabLayout'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    // The back view gets only a listener and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.btnEdit = null;
    target.btnShare = null;
    target.schoolLogo = null;
    target.schooName = null;
    target.follows = null;
    target.selfIntro = null;
    target.mTabLayout = null;
    target.viewpager = null;
  }
}
