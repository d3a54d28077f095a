/*
 * Stores the course directory RecyclerView from the fragment's layout in mRecyclerView;
 * findRequiredView fails if rv_course_dir is missing, and unbind clears the field again.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseDirectoryNewFragmentFragment$$ViewBinder<T extends CourseDirectoryNewFragmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_course_dir, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_course_dir, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
