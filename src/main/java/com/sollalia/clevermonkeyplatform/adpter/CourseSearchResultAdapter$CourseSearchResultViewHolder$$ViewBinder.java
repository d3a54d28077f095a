/*
 * Looks up the iv_course, tv_course_name, tv_teacher and tv_price views in a search result row and
 * stores each, cast to its field type, in the matching CourseSearchResultViewHolder field; unbind
 * sets all four fields back to null.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseSearchResultAdapter$CourseSearchResultViewHolder$$ViewBinder<T extends CourseSearchResultAdapter.CourseSearchResultViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with a message naming the field when the row layout lacks the id, so
    // the layout and these ids must change together.
    target.ivCourse = finder.castView(finder.findRequiredView(source, R.id.iv_course, "field 'ivCourse'"), R.id.iv_course, "field 'ivCourse'");
    target.tvCourseName = finder.castView(finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'"), R.id.tv_course_name, "field 'tvCourseName'");
    target.tvTeacher = finder.castView(finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'"), R.id.tv_teacher, "field 'tvTeacher'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.ivCourse = null;
    target.tvCourseName = null;
    target.tvTeacher = null;
    target.tvPrice = null;
  }
}
