/*
 * Connects the course-list activity's view fields to the views in its layout and sends taps on
 * three of them to the activity's single onClick handler. bind finds each required view by id,
 * casts it to the field's type and assigns it; the quoted descriptions name the field or method in
 * any error raised when a view is missing or has the wrong type. unbind clears the same ten
 * fields, so it has to change whenever bind gains or loses a field.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;

public class TopTeachCouresActivity$$ViewBinder<T extends TopTeachCouresActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The found view is kept in the local variable so the same instance gets both the field
        // assignment and the click listener.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // DebouncingOnClickListener drops rapid repeat taps before calling doClick; all three
        // listeners forward to target.onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");

        view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
        target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.imBanner = finder.castView(finder.findRequiredView(source, R.id.im_banner, "field 'imBanner'"), R.id.im_banner, "field 'imBanner'");
        view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onClick'");
        target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvTag = finder.castView(finder.findRequiredView(source, R.id.rv_tag, "field 'rvTag'"), R.id.rv_tag, "field 'rvTag'");
        target.rvCourse = finder.castView(finder.findRequiredView(source, R.id.rv_course, "field 'rvCourse'"), R.id.rv_course, "field 'rvCourse'");
        target.layoutBanner = finder.castView(finder.findRequiredView(source, R.id.layout_banner, "field 'layoutBanner'"), R.id.layout_banner, "field 'layoutBanner'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the activity holds no references to these views, and any later use of these
        // fields sees null.
        target.btnBack = null;
        target.tvTitle = null;
        target.ivCollect = null;
        target.banner = null;
        target.imBanner = null;
        target.tvLevel = null;
        target.rvTag = null;
        target.rvCourse = null;
        target.layoutBanner = null;
        target.refreshLayout = null;
    }
}
