/*
 * Connects the suggestion screen's views to its fields. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target. On the back and commit
 * buttons it also sets a debounced click listener that forwards to the target's onViewClicked.
 * unbind clears the same nine fields, so it belongs after bind, once the views are no longer
 * needed.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.GridViewForScrollView;

public class SuggestionActivity$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.usercenter.SuggestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is absent, so the layout must
    // contain every id looked up here. The same view object is reused below to attach the click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops a click that follows an accepted one before the debounce
    // resets, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.tv_limit, "field 'tvLimit'");
    view = finder.findRequiredView(source, R.id.grid_photo, "field 'gridPhoto'");
    target.gridPhoto = finder.castView(view, R.id.grid_photo, "field 'gridPhoto'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned, so the target holds no view references after
    // unbinding.
    target.btnBack = null;
    target.tvTitle = null;
    target.btnEdit = null;
    target.btnShare = null;
    target.etIntroduce = null;
    target.tvLimit = null;
    target.gridPhoto = null;
    target.etPhone = null;
    target.btnCommit = null;
  }
}
