/*
 * Wires the four row views of RecyclerViewAdapter's holder. bind looks up each id in the source
 * view, fails if it is absent, casts it and assigns the matching holder field. unbind clears the
 * same four fields so the holder drops its views.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class RecyclerViewAdapter$ViewHolder$$ViewBinder<T extends RecyclerViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_item_text, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.tv_item_text, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.tv_lesson_desc, "field 'tvLessonDesc'");
    target.tvLessonDesc = finder.castView(view, R.id.tv_lesson_desc, "field 'tvLessonDesc'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.img_lock, "field 'imgLock'");
    target.imgLock = finder.castView(view, R.id.img_lock, "field 'imgLock'");
  }

  @Override
  public void unbind(T target) {
    target.mTextView = null;
    target.tvLessonDesc = null;
    target.llItem = null;
    target.imgLock = null;
  }
}
