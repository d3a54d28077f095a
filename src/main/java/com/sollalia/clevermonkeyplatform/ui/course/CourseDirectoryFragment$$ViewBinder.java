/*
 * Connects CourseDirectoryFragment's view fields to views found in a source by id, and sends
 * clicks on four of those views to the fragment's onViewClicked. bind needs the layout to exist
 * already. Every lookup is required, so a missing id or a view of the wrong type fails during
 * bind, and the message quotes the field or method name. unbind later clears the view fields so
 * the fragment stops holding them.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

/**
 * Generic over T so the same binder serves the fragment or any subclass of it; fields are written
 * directly, so they cannot be private.
 */
public class CourseDirectoryFragment$$ViewBinder<T extends CourseDirectoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_course_dir,
                "field 'mRecyclerView'"), R.id.rv_course_dir, "field 'mRecyclerView'");
        target.tvCourseName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_name,
                "field 'tvCourseName'"), R.id.tv_course_name, "field 'tvCourseName'");
        // The fold icon is looked up once and used twice, cast into ivFold and given a click
        // listener, which is why it is kept in a local instead of being inlined like the plain
        // fields.
        View foldView = (View) finder.findRequiredView(source, R.id.iv_fold, "field 'ivFold' and method 'onViewClicked'");
        target.ivFold = (ImageView) finder.castView(foldView, R.id.iv_fold, "field 'ivFold'");
        // DebouncingOnClickListener drops a click that comes right after another one, so a quick
        // double tap on the fold icon starts one panel animation rather than two.
        foldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View teacherView = (View) finder.findRequiredView(source, R.id.tv_teacher,
                "field 'tvTeacher' and method 'onViewClicked'");
        target.tvTeacher = (TextView) finder.castView(teacherView, R.id.tv_teacher, "field 'tvTeacher'");
        teacherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_time,
                "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
        target.tvIntro = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_intro,
                "field 'tvIntro'"), R.id.tv_intro, "field 'tvIntro'");
        target.tvGrade = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_grade,
                "field 'tvGrade'"), R.id.tv_grade, "field 'tvGrade'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"),
                R.id.tv_type, "field 'tvType'");
        target.llCourseHeader = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.ll_course_header, "field 'llCourseHeader'"), R.id.ll_course_header, "field 'llCourseHeader'");
        target.llFold = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fold,
                "field 'llFold'"), R.id.ll_fold, "field 'llFold'");
        target.ivFollowTeacher = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_follow_teacher,
                "field 'ivFollowTeacher'"), R.id.iv_follow_teacher, "field 'ivFollowTeacher'");
        target.tvFollow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_follow,
                "field 'tvFollow'"), R.id.tv_follow, "field 'tvFollow'");
        ((View) finder.findRequiredView(source, R.id.ll_follow, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            // The follow row gets only a click handler and no field, so its view is looked up,
            // wired and then dropped.
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_chat, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls exactly the twelve fields that bind assigned, so the fragment stops referencing views
     * once its view is gone; the click listeners stay on the views and keep their reference to
     * target.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.tvCourseName = null;
        target.ivFold = null;
        target.tvTeacher = null;
        target.tvStartTime = null;
        target.tvIntro = null;
        target.tvGrade = null;
        target.tvType = null;
        target.llCourseHeader = null;
        target.llFold = null;
        target.ivFollowTeacher = null;
        target.tvFollow = null;
    }
}
