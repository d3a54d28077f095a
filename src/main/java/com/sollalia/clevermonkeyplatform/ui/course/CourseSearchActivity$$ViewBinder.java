/*
 * Connects a CourseSearchActivity to its inflated layout. bind looks up each of the 27 views by
 * resource id in source, casts it to the field's declared type and stores it on the target. Seven
 * of those views also get a click listener that forwards to target.onViewClicked, which branches
 * on the view id. unbind nulls the same 27 fields. Every lookup is required, so bind only succeeds
 * after the activity's content view is set, which is why onCreate calls ButterKnife.bind after
 * setContentView.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CourseSearchActivity$$ViewBinder<T extends CourseSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. Each click listener is attached to the current
        // view before the local is reassigned to the next one.
        View view;
        // findRequiredView throws with the quoted description when the id is absent, so a layout
        // missing any of these ids stops bind at that view. castView reports the same description
        // when the view found is not of the field's type.
        view = finder.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent'");
        target.etSearchContent = (ClearEditText) finder.castView(view, R.id.et_search_content, "field 'etSearchContent'");
        // The id iv_collect is stored in the field ivSearch. The activity's onViewClicked matches
        // on R.id.iv_collect, so the id, not the field name, selects the search branch.
        view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = (ImageView) finder.castView(view, R.id.iv_collect, "field 'ivSearch'");
        // DebouncingOnClickListener ignores a click that follows too closely on the previous one,
        // so a fast double tap reaches onViewClicked once. Each listener in this method forwards
        // the clicked view so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_search_layout, "field 'llSearchLayout'");
        target.llSearchLayout = (LinearLayout) finder.castView(view, R.id.ll_search_layout, "field 'llSearchLayout'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
        // rv_courses goes into recyclerView, which the activity fills through GeoAdapter.
        // rv_results goes into rvResults, which holds the search results; the two are separate
        // lists.
        view = finder.findRequiredView(source, R.id.rv_courses, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_courses, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ll_search_tip, "field 'llSearchTip'");
        target.llSearchTip = (RelativeLayout) finder.castView(view, R.id.ll_search_tip, "field 'llSearchTip'");
        view = finder.findRequiredView(source, R.id.tv_hot_search, "field 'tvHotSearch'");
        target.tvHotSearch = (TextView) finder.castView(view, R.id.tv_hot_search, "field 'tvHotSearch'");
        // btn_refresh_hot and btn_refresh_might_like both route to the same method, which tells
        // them apart by id.
        view = finder.findRequiredView(source, R.id.btn_refresh_hot, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = (ImageView) finder.castView(view, R.id.btn_refresh_hot, "field 'btnRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_flowlayout_hot, "field 'flowlayoutHot'");
        target.flowlayoutHot = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout_hot, "field 'flowlayoutHot'");
        view = finder.findRequiredView(source, R.id.btn_del_his, "field 'btnDelHis' and method 'onViewClicked'");
        target.btnDelHis = (ImageView) finder.castView(view, R.id.btn_del_his, "field 'btnDelHis'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_history, "field 'rlHistory'");
        target.rlHistory = (RelativeLayout) finder.castView(view, R.id.rl_history, "field 'rlHistory'");
        view = finder.findRequiredView(source, R.id.id_flowlayout_his, "field 'flowlayoutHis'");
        target.flowlayoutHis = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout_his, "field 'flowlayoutHis'");
        view = finder.findRequiredView(source, R.id.ll_search_input, "field 'llSearchInput'");
        target.llSearchInput = (LinearLayout) finder.castView(view, R.id.ll_search_input, "field 'llSearchInput'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.rv_results, "field 'rvResults'");
        target.rvResults = (RecyclerView) finder.castView(view, R.id.rv_results, "field 'rvResults'");
        view = finder.findRequiredView(source, R.id.ll_search_result, "field 'llSearchResult'");
        target.llSearchResult = (LinearLayout) finder.castView(view, R.id.ll_search_result, "field 'llSearchResult'");
        view = finder.findRequiredView(source, R.id.grid_recommend, "field 'gridRecommend'");
        target.gridRecommend = (GridView) finder.castView(view, R.id.grid_recommend, "field 'gridRecommend'");
        view = finder.findRequiredView(source, R.id.scrollView_reslut, "field 'scrollViewReslut'");
        target.scrollViewReslut = (ScrollView) finder.castView(view, R.id.scrollView_reslut, "field 'scrollViewReslut'");
        // rl_open and rl_close are the load-more and collapse footers of the result list. The
        // activity raises or resets pageNum when they are tapped.
        view = finder.findRequiredView(source, R.id.rl_open, "field 'rlOpen' and method 'onViewClicked'");
        target.rlOpen = (RelativeLayout) finder.castView(view, R.id.rl_open, "field 'rlOpen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
        target.rlClose = (RelativeLayout) finder.castView(view, R.id.rl_close, "field 'rlClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
        target.rlLoading = (RelativeLayout) finder.castView(view, R.id.rl_loading, "field 'rlLoading'");
        view = finder.findRequiredView(source, R.id.tv_nomore_data, "field 'tvNomoreData'");
        target.tvNomoreData = (TextView) finder.castView(view, R.id.tv_nomore_data, "field 'tvNomoreData'");
        // iv_empty is cast to TextView, so the layout element with this id must be a TextView or a
        // subclass, otherwise castView fails.
        view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
        target.ivEmpty = (TextView) finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
        view = finder.findRequiredView(source, R.id.btn_refresh_might_like, "field 'btnRefreshMightLike' and method 'onViewClicked'");
        target.btnRefreshMightLike = (ImageView) finder.castView(view, R.id.btn_refresh_might_like, "field 'btnRefreshMightLike'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_hot, "field 'rlHot'");
        target.rlHot = (RelativeLayout) finder.castView(view, R.id.rl_hot, "field 'rlHot'");
        view = finder.findRequiredView(source, R.id.rl_might_like, "field 'rlMightLike'");
        target.rlMightLike = (RelativeLayout) finder.castView(view, R.id.rl_might_like, "field 'rlMightLike'");
    }

    /**
     * Only the field references are cleared, and they are exactly the set bind assigned. The click
     * listeners stay attached to the views, and any activity code reading these fields after this
     * call sees null.
     */
    @Override
    public void unbind(T target) {
        target.etSearchContent = null;
        target.ivSearch = null;
        target.llSearchLayout = null;
        target.tvCancel = null;
        target.llSearch = null;
        target.recyclerView = null;
        target.llSearchTip = null;
        target.tvHotSearch = null;
        target.btnRefresh = null;
        target.flowlayoutHot = null;
        target.btnDelHis = null;
        target.rlHistory = null;
        target.flowlayoutHis = null;
        target.llSearchInput = null;
        target.scrollView = null;
        target.rvResults = null;
        target.llSearchResult = null;
        target.gridRecommend = null;
        target.scrollViewReslut = null;
        target.rlOpen = null;
        target.rlClose = null;
        target.rlLoading = null;
        target.tvNomoreData = null;
        target.ivEmpty = null;
        target.btnRefreshMightLike = null;
        target.rlHot = null;
        target.rlMightLike = null;
    }
}
