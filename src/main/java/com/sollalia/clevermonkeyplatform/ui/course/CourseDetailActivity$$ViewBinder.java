/*
 * Binds the course detail screen's views and click handlers. Each required view is looked up by id
 * in `source` and cast to the type of its field on the target activity. Six views (the cart icon,
 * the two bottom buttons, `btn_back`, `ll_collect` and `rl_layout_teach`) get a debouncing click
 * listener, and every one of those listeners forwards to the single `target.onViewClicked`, which
 * tells the views apart by id. `unbind` clears only the fields that `bind` set.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class CourseDetailActivity$$ViewBinder<T extends CourseDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,final T target,Object source){
        // This local is reused for each view that needs both a field and a listener, so the same
        // lookup serves the assignment and the `setOnClickListener` call.
        View view;
        // The ten plain field bindings that start here only assign the view. None of them attaches
        // behaviour.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabs_course_detail, "field 'mTabLayout'"), R.id.tabs_course_detail, "field 'mTabLayout'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_course_detail, "field 'viewPager'"), R.id.vp_course_detail, "field 'viewPager'");
        target.ivHead = finder.castView((View) finder.findRequiredView(source, R.id.iv_course_header, "field 'ivHead'"), R.id.iv_course_header, "field 'ivHead'");
        target.tvCourseName = finder.castView((View) finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'"), R.id.tv_course_name, "field 'tvCourseName'");
        target.tvStartTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
        target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        target.tvLeftCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_left_count, "field 'tvLeftCount'"), R.id.tv_left_count, "field 'tvLeftCount'");
        target.totalCourseCount = finder.castView((View) finder.findRequiredView(source, R.id.total_course_count, "field 'totalCourseCount'"), R.id.total_course_count, "field 'totalCourseCount'");
        target.courseContains = finder.castView((View) finder.findRequiredView(source, R.id.course_contains, "field 'courseContains'"), R.id.course_contains, "field 'courseContains'");
        // A view bound to both a field and the click method is looked up once. Its message names
        // both uses, so a missing view reports both the field and `onViewClicked`.
        view = (View) finder.findRequiredView(source, R.id.iv_my_shopcart, "field 'tvMyShopcart' and method 'onViewClicked'");
        target.tvMyShopcart = finder.castView((View) view, R.id.iv_my_shopcart, "field 'tvMyShopcart'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener(){

            // `DebouncingOnClickListener` forwards a click to `doClick` only when no other
            // debounced click is being handled, so a rapid double tap makes one call. All six
            // listeners share this debounce.
            public void doClick(View view){
                target.onViewClicked(view);
            }
        });
        // Assigned after the cart icon's listener. The order of these assignments does not matter
        // because none depends on another.
        target.ivCollect = finder.castView((View) finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'"), R.id.iv_collect, "field 'ivCollect'");
        target.cdlMain = finder.castView((View) finder.findRequiredView(source, R.id.cdl_main, "field 'cdlMain'"), R.id.cdl_main, "field 'cdlMain'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_shopcart, "field 'btnAddShopCart' and method 'onViewClicked'");
        target.btnAddShopCart = finder.castView((View) view, R.id.btn_add_shopcart, "field 'btnAddShopCart'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener(){

            public void doClick(View view){
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = finder.castView((View) view, R.id.btn_send, "field 'btnSend'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener(){

            public void doClick(View view){
                target.onViewClicked(view);
            }
        });
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.ivTeacherHead = finder.castView((View) finder.findRequiredView(source, R.id.iv_teacher_head, "field 'ivTeacherHead'"), R.id.iv_teacher_head, "field 'ivTeacherHead'");
        target.tvTeacherName = finder.castView((View) finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'"), R.id.tv_teacher_name, "field 'tvTeacherName'");
        target.tvTeacherDetail = finder.castView((View) finder.findRequiredView(source, R.id.tv_teacher_detail, "field 'tvTeacherDetail'"), R.id.tv_teacher_detail, "field 'tvTeacherDetail'");
        // This view is looked up by id and gets no field. Its clicks also go to
        // onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener(){

            public void doClick(View view){
                target.onViewClicked(view);
            }
        });
        // The collect row has no field of its own. The activity reads and flips the selected state
        // of `ivCollect` when this row is clicked.
        view = (View) finder.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener(){

            public void doClick(View view){
                target.onViewClicked(view);
            }
        });
        // Clicks on the teacher panel reach `onViewClicked`, which opens the teacher page only
        // after a teacher id has been loaded.
        view = (View) finder.findRequiredView(source, R.id.rl_layout_teach, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener(){

            public void doClick(View view){
                target.onViewClicked(view);
            }
        });
    }

    /**
     * This sets to null the same 19 fields that `bind` assigned. The click listeners set in `bind`
     * stay attached to their views.
     */
    public void unbind(T target){
        target.tvTitle = null;
        target.mTabLayout = null;
        target.viewPager = null;
        target.ivHead = null;
        target.tvCourseName = null;
        target.tvStartTime = null;
        target.tvPrice = null;
        target.tvLeftCount = null;
        target.totalCourseCount = null;
        target.courseContains = null;
        target.tvMyShopcart = null;
        target.ivCollect = null;
        target.cdlMain = null;
        target.btnAddShopCart = null;
        target.btnSend = null;
        target.toolbar = null;
        target.ivTeacherHead = null;
        target.tvTeacherName = null;
        target.tvTeacherDetail = null;
    }
}
