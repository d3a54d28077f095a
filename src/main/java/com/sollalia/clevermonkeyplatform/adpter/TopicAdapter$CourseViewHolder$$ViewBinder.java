/*
 * Binds the three views of a topic row into the matching fields of a TopicAdapter holder, and
 * clears them again. bind looks up each view by id in source and casts it into its field. unbind
 * nulls the same three fields, so it pairs with an earlier bind on the same target.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class TopicAdapter$CourseViewHolder$$ViewBinder<T extends TopicAdapter.CourseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a missing view is reported against it.
    view = finder.findRequiredView(source, R.id.topic_name, "field 'topicName'");
    target.topicName = finder.castView(view, R.id.topic_name, "field 'topicName'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released once the holder is unbound.
    target.topicName = null;
    target.count = null;
    target.btnAdd = null;
  }
}
