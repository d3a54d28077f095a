/*
 * Looks up the view with id grid_course in the source and stores it as the target fragment's
 * GridView field, then sets that field back to null on unbind.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseGridFragment$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.course.CourseGridFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife throws if no view with this id exists, using the field description in its
    // message.
    view = finder.findRequiredView(source, R.id.grid_course, "field 'gridCourse'");
    target.gridCourse = finder.castView(view, R.id.grid_course, "field 'gridCourse'");
  }

  @Override public void unbind(T target) {
    // Drops the view reference taken in bind.
    target.gridCourse = null;
  }
}
