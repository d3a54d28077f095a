/*
 * Binds the course detail activity's fields to the views in its inflated layout and wires nine
 * views' clicks to its single onClick(View), in ButterKnife's generated-binder form. bind looks up
 * each id through the Finder, which throws when a required view is missing, and casts the view to
 * the field's declared type. unbind only clears the fields again. bind must run before any code
 * touches those fields, and the ids here must match the @Bind and @OnClick annotations on the
 * activity.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generic over subclasses of the activity, so the same binder can fill the inherited fields of a
 * subclass target.
 */
public class CourseDetailActivityNewActivity$$ViewBinder<T extends CourseDetailActivityNewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object views are searched in, which is the activity itself when
     * ButterKnife.bind(this) is used. The string passed to each lookup only names the field or
     * method in the error raised when the view is absent or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field line finds the required view and casts it to the field type. A missing id or
        // a mismatched type stops binding with an exception at that line, so every field after it
        // stays unset.
        target.layoutTitle = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
        target.layoutCourse = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_course, "field 'layoutCourse'"), R.id.layout_course, "field 'layoutCourse'");
        target.layoutOutline = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_outline, "field 'layoutOutline'"), R.id.layout_outline, "field 'layoutOutline'");
        target.layoutDetail = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_detail, "field 'layoutDetail'"), R.id.layout_detail, "field 'layoutDetail'");
        target.layoutTab = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_tab, "field 'layoutTab'"), R.id.layout_tab, "field 'layoutTab'");
        target.tagCourse = (TextView) finder.castView(finder.findRequiredView(source, R.id.tag_course, "field 'tagCourse'"), R.id.tag_course, "field 'tagCourse'");
        target.tagOutline = (TextView) finder.castView(finder.findRequiredView(source, R.id.tag_outline, "field 'tagOutline'"), R.id.tag_outline, "field 'tagOutline'");
        target.tagDetail = (TextView) finder.castView(finder.findRequiredView(source, R.id.tag_detail, "field 'tagDetail'"), R.id.tag_detail, "field 'tagDetail'");
        target.tagComments = (TextView) finder.castView(finder.findRequiredView(source, R.id.tag_comments, "field 'tagComments'"), R.id.tag_comments, "field 'tagComments'");
        target.tvCourseName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'"), R.id.tv_course_name, "field 'tvCourseName'");
        target.totalCourseCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.total_course_count, "field 'totalCourseCount'"), R.id.total_course_count, "field 'totalCourseCount'");
        target.tvPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        target.lecture = (TextView) finder.castView(finder.findRequiredView(source, R.id.lecture, "field 'lecture'"), R.id.lecture, "field 'lecture'");
        target.ivTeacherHead = (CircleImageView) finder.castView(finder.findRequiredView(source, R.id.iv_teacher_head, "field 'ivTeacherHead'"), R.id.iv_teacher_head, "field 'ivTeacherHead'");
        target.tvTeacherName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'"), R.id.tv_teacher_name, "field 'tvTeacherName'");
        target.tvTeacherDetail = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_teacher_detail, "field 'tvTeacherDetail'"), R.id.tv_teacher_detail, "field 'tvTeacherDetail'");
        // One local view is reused for each view that also gets a click listener, because the
        // listener must be attached to the view itself and not only stored in a field.
        View view;
        // The description names both the field and the method, so a missing view reports both
        // users of this id.
        view = finder.findRequiredView(source, R.id.rl_layout_teach, "field 'rlLayoutTeach' and method 'onClick'");
        target.rlLayoutTeach = (RelativeLayout) finder.castView(view, R.id.rl_layout_teach, "field 'rlLayoutTeach'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // debouncing listener is still being handled, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same target.onClick, which switches on the
                // clicked view's id to decide what to do.
                target.onClick(v);
            }
        });
        target.courseDirRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_course_dir, "field 'courseDirRecyclerView'"), R.id.rv_course_dir, "field 'courseDirRecyclerView'");
        target.tvDetail = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'");
        target.mSuperPlayerView = (SuperPlayerView) finder.castView(finder.findRequiredView(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'"), R.id.superVodPlayerView, "field 'mSuperPlayerView'");
        // Bound as a LinearLayout; the activity adds the course description ImageViews into this
        // container at run time.
        target.ivInfo = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.iv_info, "field 'ivInfo'"), R.id.iv_info, "field 'ivInfo'");
        target.tvCommentCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'"), R.id.tv_comment_count, "field 'tvCommentCount'");
        target.layoutCommentCount = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_comment_count, "field 'layoutCommentCount'"), R.id.layout_comment_count, "field 'layoutCommentCount'");
        // Field name and id differ here (layoutComment against layout_comments); only the id is
        // used for the lookup.
        target.layoutComment = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_comments, "field 'layoutComment'"), R.id.layout_comments, "field 'layoutComment'");
        target.tagFlawLayout = (TagFlowLayout) finder.castView(finder.findRequiredView(source, R.id.tag_flaw_layout, "field 'tagFlawLayout'"), R.id.tag_flaw_layout, "field 'tagFlawLayout'");
        target.commentRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_comment, "field 'commentRecyclerView'"), R.id.rv_comment, "field 'commentRecyclerView'");
        target.ivMyShopcart = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_my_shopcart, "field 'ivMyShopcart'"), R.id.iv_my_shopcart, "field 'ivMyShopcart'");
        target.ivCollect = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'"), R.id.iv_collect, "field 'ivCollect'");
        // The collect row gets both a field and a listener; the activity keeps the selected state
        // on ivCollect, but taps land on this row.
        view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
        target.llCollect = (LinearLayout) finder.castView(view, R.id.ll_collect, "field 'llCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutBottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
        target.layoutDetailTitle = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_detail_title, "field 'layoutDetailTitle'"), R.id.layout_detail_title, "field 'layoutDetailTitle'");
        target.fmPlayer = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.fm_player, "field 'fmPlayer'"), R.id.fm_player, "field 'fmPlayer'");
        target.banner = (Banner) finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.imPlay = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im_play, "field 'imPlay'"), R.id.im_play, "field 'imPlay'");
        // The field layoutBanner is looked up by the id banner_layout; the activity swaps it with
        // the player frame when a video starts.
        target.layoutBanner = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.banner_layout, "field 'layoutBanner'"), R.id.banner_layout, "field 'layoutBanner'");
        // The purchase button; the activity changes its text as the buying state changes, so it
        // needs both a field and a listener.
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = (Button) finder.castView(view, R.id.btn_send, "field 'btnSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scrollView = (NestedScrollView) finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        // im_back and im_back1 have no field, so only a listener is attached; onClick finishes the
        // activity for both.
        view = finder.findRequiredView(source, R.id.im_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.im_back1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four tab rows are looked up only for clicks; the labels inside them are bound
        // separately as tagCourse, tagOutline, tagDetail and tagComments.
        view = finder.findRequiredView(source, R.id.layout_tag_outline, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_tag_course, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_tag_detail, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_tag_comments, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Sets each of the 37 bound fields to null so the activity no longer holds view references;
     * the click listeners added in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.layoutTitle = null;
        target.layoutCourse = null;
        target.layoutOutline = null;
        target.layoutDetail = null;
        target.layoutTab = null;
        target.tagCourse = null;
        target.tagOutline = null;
        target.tagDetail = null;
        target.tagComments = null;
        target.tvCourseName = null;
        target.totalCourseCount = null;
        target.tvPrice = null;
        target.lecture = null;
        target.ivTeacherHead = null;
        target.tvTeacherName = null;
        target.tvTeacherDetail = null;
        target.rlLayoutTeach = null;
        target.courseDirRecyclerView = null;
        target.tvDetail = null;
        target.mSuperPlayerView = null;
        target.ivInfo = null;
        target.tvCommentCount = null;
        target.layoutCommentCount = null;
        target.layoutComment = null;
        target.tagFlawLayout = null;
        target.commentRecyclerView = null;
        target.ivMyShopcart = null;
        target.ivCollect = null;
        target.llCollect = null;
        target.layoutBottom = null;
        target.layoutDetailTitle = null;
        target.fmPlayer = null;
        target.banner = null;
        target.imPlay = null;
        target.layoutBanner = null;
        target.btnSend = null;
        target.scrollView = null;
    }
}
