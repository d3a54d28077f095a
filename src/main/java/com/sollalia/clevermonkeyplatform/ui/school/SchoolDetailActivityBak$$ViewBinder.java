/*
 * Binds the views of SchoolDetailActivityBak and wires its click handler, following the Butter
 * Knife binder contract. bind looks up each view by id on the source, casts it into the matching
 * field of the target, and attaches debounced click listeners for the back and collect buttons.
 * unbind clears those same ten fields. The ids and field names here must match the @Bind and
 * @OnClick annotations on the activity.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class SchoolDetailActivityBak$$ViewBinder<T extends SchoolDetailActivityBak> implements ButterKnife.ViewBinder<T> {
    public SchoolDetailActivityBak$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when an id is missing from the
        // layout, so every bound id must exist in the inflated layout.
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.imageView = finder.castView(finder.findRequiredView(source, R.id.mIv, "field 'imageView'"), R.id.mIv, "field 'imageView'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.vp_school, "field 'viewPager'"), R.id.vp_school, "field 'viewPager'");
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabs_school_detail, "field 'mTabLayout'"), R.id.tabs_school_detail, "field 'mTabLayout'");
        // The same view object serves both the ivCollect field and the onViewClicked handler,
        // which is why it is kept in a local variable.
        View view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
        // DebouncingOnClickListener drops clicks that follow too quickly after an earlier one, so
        // a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSchoolNameCh = finder.castView(finder.findRequiredView(source, R.id.tv_school_name_ch, "field 'tvSchoolNameCh'"), R.id.tv_school_name_ch, "field 'tvSchoolNameCh'");
        target.tvSchoolNameEn = finder.castView(finder.findRequiredView(source, R.id.tv_school_name_en, "field 'tvSchoolNameEn'"), R.id.tv_school_name_en, "field 'tvSchoolNameEn'");
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.scrollView = null;
        target.imageView = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.viewPager = null;
        target.mTabLayout = null;
        target.ivCollect = null;
        target.tvSchoolNameCh = null;
        target.tvSchoolNameEn = null;
        target.btnBack = null;
    }
}
