/*
 * Finds the comment count text, the tag flow layout, the comment RecyclerView and the layout
 * holding the count in a CourseCommentFragment view, and stores them in its fields, each cast to
 * the field's type. Every lookup is required, so a layout missing one of these ids makes bind
 * fail.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseCommentFragment$$ViewBinder<T extends CourseCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
    target.tvCommentCount = (TextView) finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
    view = finder.findRequiredView(source, R.id.tag_flaw_layout, "field 'tagFlawLayout'");
    target.tagFlawLayout = (TagFlowLayout) finder.castView(view, R.id.tag_flaw_layout, "field 'tagFlawLayout'");
    view = finder.findRequiredView(source, R.id.rv_comment, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_comment, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.layout_comment_count, "field 'layoutComment'");
    target.layoutComment = (LinearLayout) finder.castView(view, R.id.layout_comment_count, "field 'layoutComment'");
  }

  /**
   * Clears the four fields so the fragment no longer holds the views; bind must run again before
   * they are used.
   */
  @Override
  public void unbind(T target) {
    target.tvCommentCount = null;
    target.tagFlawLayout = null;
    target.recyclerView = null;
    target.layoutComment = null;
  }
}
