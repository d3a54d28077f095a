/*
 * Generated ButterKnife binder that fills the view fields of MyCourseDetailActivity from its
 * inflated layout and clears them again. bind looks up each view by id, casts it to the field's
 * type and stores it on the target; the pager and the back button also get click listeners that
 * route into the activity's single onViewClicked handler. unbind nulls the same eight fields so
 * the activity no longer holds the views after teardown. bind must run after the layout is set,
 * because every lookup is required.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * The type bound keeps the target an activity of this class, so the package-visible fields
 * assigned below are reachable.
 */
public class MyCourseDetailActivity$$ViewBinder<T extends com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, so renaming a view id or field breaks binding at this point.
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabs_course_detail, "field 'mTabLayout'"), R.id.tabs_course_detail, "field 'mTabLayout'");
        // The same looked-up view serves both the field and the click listener, so one lookup
        // covers both bindings.
        View view = finder.findRequiredView(source, R.id.vp_course_detail, "field 'viewPager' and method 'onViewClicked'");
        target.viewPager = finder.castView(view, R.id.vp_course_detail, "field 'viewPager'");
        // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so rapid
        // taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIv = finder.castView(finder.findRequiredView(source, R.id.mIv, "field 'mIv'"), R.id.mIv, "field 'mIv'");
        target.llMain = finder.castView(finder.findRequiredView(source, R.id.ll_main, "field 'llMain'"), R.id.ll_main, "field 'llMain'");
        // No castView here because the field is declared as a plain View.
        target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.mSuperPlayerView = finder.castView(finder.findRequiredView(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'"), R.id.superVodPlayerView, "field 'mSuperPlayerView'");
        target.fmPlayer = finder.castView(finder.findRequiredView(source, R.id.fm_player, "field 'fmPlayer'"), R.id.fm_player, "field 'fmPlayer'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same fields bind set, keeping both lists in step when a binding is added or
        // removed.
        target.mTabLayout = null;
        target.viewPager = null;
        target.btnBack = null;
        target.mIv = null;
        target.llMain = null;
        target.line = null;
        target.mSuperPlayerView = null;
        target.fmPlayer = null;
    }
}
