/*
 * Binds the search-school fragment's view fields to views found by id in the given source, and
 * routes clicks from four views to the fragment's one onViewClicked method. Each lookup goes
 * through findRequiredView, so every listed id must be present in the inflated layout when bind
 * runs. The ll_search_layout view only gets a click listener and is not stored in any field.
 * unbind nulls the twelve stored fields but leaves the click listeners on their views.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchSchoolFragment$$ViewBinder<T extends SearchSchoolFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The cast type for castView comes from the target field's declared type, so the field
        // type and the layout view's class must match.
        target.etSearchContent = finder.castView((View) finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'"), R.id.et_search_content, "field 'etSearchContent'");
        // ivSearch is looked up by the iv_collect id; changing either the id or the field name
        // means changing it here too.
        target.ivSearch = finder.castView((View) finder.findRequiredView(source, R.id.iv_collect, "field 'ivSearch'"), R.id.iv_collect, "field 'ivSearch'");
        // The description names both the field and the click method, so a missing view is reported
        // against both uses.
        View view2 = (View) finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = (ImageView) finder.castView(view2, R.id.iv_location, "field 'ivLocation'");
        // ButterKnife's debouncing listener drops a click that arrives while the previous
        // debounced click is still pending, so a fast double tap calls onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
        target.ivFilter = (ImageView) finder.castView(view3, R.id.iv_filter, "field 'ivFilter'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSearch = finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
        target.webView = finder.castView((View) finder.findRequiredView(source, R.id.web, "field 'webView'"), R.id.web, "field 'webView'");
        target.loadProgress = finder.castView((View) finder.findRequiredView(source, R.id.load_progress, "field 'loadProgress'"), R.id.load_progress, "field 'loadProgress'");
        target.rvSchools = finder.castView((View) finder.findRequiredView(source, R.id.rv_schools, "field 'rvSchools'"), R.id.rv_schools, "field 'rvSchools'");
        target.mBottomSheet = finder.castView((View) finder.findRequiredView(source, R.id.bottom_sheet, "field 'mBottomSheet'"), R.id.bottom_sheet, "field 'mBottomSheet'");
        View view4 = (View) finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = (ImageView) finder.castView(view4, R.id.iv_clear, "field 'ivClear'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // refreshLayout is looked up by R.id.refreshLayout and cast to SmartRefreshLayout.
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.rootView = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
        ((View) finder.findRequiredView(source, R.id.ll_search_layout, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; views that still hold these listeners keep a reference to
        // the fragment through target.
        target.etSearchContent = null;
        target.ivSearch = null;
        target.ivLocation = null;
        target.ivFilter = null;
        target.llSearch = null;
        target.webView = null;
        target.loadProgress = null;
        target.rvSchools = null;
        target.mBottomSheet = null;
        target.ivClear = null;
        target.refreshLayout = null;
        target.rootView = null;
    }
}
