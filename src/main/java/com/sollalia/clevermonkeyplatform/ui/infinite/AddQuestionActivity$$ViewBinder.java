/*
 * Connects AddQuestionActivity to the views of its layout and routes its clicks. bind looks up
 * each view by id and stores nine of them in the activity's fields. It gives six views click
 * listeners that all forward to the single onViewClicked, which switches on the view id. unbind
 * later clears the nine field references.
 */
package com.sollalia.clevermonkeyplatform.ui.infinite;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.GridViewForScrollView;
import com.scwen.editor.RichEditer;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded to AddQuestionActivity so the fields and onViewClicked can be reached directly on
 * the target without casts.
 */
public class AddQuestionActivity$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.infinite.AddQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so every id here must exist in the layout the activity sets.
    view = finder.findRequiredView(source, R.id.grid_photo, "field 'gridPhoto'");
    target.gridPhoto = finder.castView(view, R.id.grid_photo, "field 'gridPhoto'");
    view = finder.findRequiredView(source, R.id.et_question_title, "field 'etQuestionTitle'");
    target.etQuestionTitle = finder.castView(view, R.id.et_question_title, "field 'etQuestionTitle'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.tv_limit, "field 'tvLimit'");
    // The description names both the field and the method because this view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'onViewClicked'");
    target.ivCloseTip = finder.castView(view, R.id.iv_close_tip, "field 'ivCloseTip'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled on the main thread, which keeps double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.et_question_content, "field 'etQuestionContent'");
    target.etQuestionContent = finder.castView(view, R.id.et_question_content, "field 'etQuestionContent'");
    view = finder.findRequiredView(source, R.id.editor_content, "field 'mEditor'");
    target.mEditor = finder.castView(view, R.id.editor_content, "field 'mEditor'");
    view = finder.findRequiredView(source, R.id.flow_tag_choose, "field 'flowTagChoose'");
    target.flowTagChoose = finder.castView(view, R.id.flow_tag_choose, "field 'flowTagChoose'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back, add_topic, ic_choose_photo and iv_add_topic views only get listeners and are never
    // stored in fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_topic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_choose_photo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_topic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled, and the click listeners stay attached to the views.
    target.gridPhoto = null;
    target.etQuestionTitle = null;
    target.tvLimit = null;
    target.ivCloseTip = null;
    target.llTip = null;
    target.etQuestionContent = null;
    target.mEditor = null;
    target.flowTagChoose = null;
    target.tvPublish = null;
  }
}
