/*
 * Binds the seven view fields of a CourseListAdapter.CourseListViewHolder from its item view and
 * sets all of them to null in unbind. The fields are the course image, name and lesson count, the
 * teacher picture and name, the study count and the price. Each lookup uses findRequiredView, so a
 * layout missing one of these ids fails during bind. castView converts each found view to the
 * field's declared type, such as the rounded and circular image views used for the two pictures.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;

public class CourseListAdapter$CourseListViewHolder$$ViewBinder<T extends CourseListAdapter.CourseListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
        target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
        view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
        target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
        view = finder.findRequiredView(source, R.id.tv_course_count, "field 'tvCourseCount'");
        target.tvCourseCount = finder.castView(view, R.id.tv_course_count, "field 'tvCourseCount'");
        view = finder.findRequiredView(source, R.id.iv_teacher, "field 'ivTeacher'");
        target.ivTeacher = finder.castView(view, R.id.iv_teacher, "field 'ivTeacher'");
        view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'");
        target.tvTeacher = finder.castView(view, R.id.tv_teacher, "field 'tvTeacher'");
        view = finder.findRequiredView(source, R.id.study_count, "field 'studyCount'");
        target.studyCount = finder.castView(view, R.id.study_count, "field 'studyCount'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        target.ivHeadImg = null;
        target.tvCourseName = null;
        target.tvCourseCount = null;
        target.ivTeacher = null;
        target.tvTeacher = null;
        target.studyCount = null;
        target.tvPrice = null;
    }
}
