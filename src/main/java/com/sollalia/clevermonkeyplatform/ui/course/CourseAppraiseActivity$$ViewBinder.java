/*
 * Connects a CourseAppraiseActivity to its layout. bind looks up each required view by resource
 * id, casts it to the type of the matching field and stores it on the target; unbind clears those
 * same thirteen fields. The text passed with each lookup names the field, so a missing or mistyped
 * view fails with a readable message. The commit button is the one view that also gets a click
 * handler, which forwards to the activity's onClick.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.sollalia.clevermonkeyplatform.widget.CustomRoundImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseAppraiseActivity$$ViewBinder<T extends CourseAppraiseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each value is cast and stored before
        // the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.tv_course_title, "field 'tvCourseTitle'");
        target.tvCourseTitle = finder.castView(view, R.id.tv_course_title, "field 'tvCourseTitle'");
        view = finder.findRequiredView(source, R.id.im_head, "field 'imHead'");
        target.imHead = finder.castView(view, R.id.im_head, "field 'imHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'");
        target.flowLayout = finder.castView(view, R.id.flow_layout, "field 'flowLayout'");
        view = finder.findRequiredView(source, R.id.cb_no_name, "field 'cbNoName'");
        target.cbNoName = finder.castView(view, R.id.cb_no_name, "field 'cbNoName'");
        view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.tv_rating_bar, "field 'tvRatingBar'");
        target.tvRatingBar = finder.castView(view, R.id.tv_rating_bar, "field 'tvRatingBar'");
        view = finder.findRequiredView(source, R.id.tv_appraise, "field 'tvAppraise'");
        target.tvAppraise = finder.castView(view, R.id.tv_appraise, "field 'tvAppraise'");
        view = finder.findRequiredView(source, R.id.edit_appraise, "field 'editAppraise'");
        target.editAppraise = finder.castView(view, R.id.edit_appraise, "field 'editAppraise'");
        // This lookup names both the field and the click method, so a failure message points at
        // both uses of the button.
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btncommit' and method 'onClick'");
        target.btncommit = finder.castView(view, R.id.btn_commit, "field 'btncommit'");
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous
        // one is handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        // The layout_root view goes into the field named layout, which the activity scrolls when
        // the keyboard opens.
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout_root, "field 'layout'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listener set in bind stays attached to
        // the button view.
        target.img = null;
        target.tvCourseTitle = null;
        target.imHead = null;
        target.tvName = null;
        target.flowLayout = null;
        target.cbNoName = null;
        target.ratingBar = null;
        target.tvRatingBar = null;
        target.tvAppraise = null;
        target.editAppraise = null;
        target.btncommit = null;
        target.scrollView = null;
        target.layout = null;
    }
}
