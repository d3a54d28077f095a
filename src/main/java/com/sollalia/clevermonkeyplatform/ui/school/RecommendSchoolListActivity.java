/*
 * Shows recommended schools in a pull-to-refresh list whose paging is driven by the adapter's
 * load-more callback. initModel creates the model and asks for the first page with true; onRefresh
 * does the same, and onLoadMoreRequested asks with false. The model is handed this activity as its
 * view, so results come back through loadData, loadMoreData, loadNoMore, loadMoreComplete and
 * dismissRefresh. Those callbacks use mAdapter and refreshLayout, so initRecyclerView must have
 * run before any result arrives. Tapping a row opens the school's introduction; tapping a child
 * view inside a row opens the school search screen.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.RecommendSchoolAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.sollalia.clevermonkeyplatform.mvp.model.RecommendSchoolModel;
import com.sollalia.clevermonkeyplatform.view.IRecommendSchoolListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐学校列表
 */
public class RecommendSchoolListActivity extends BaseTitleActivity implements IRecommendSchoolListView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView;
    private RecommendSchoolAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private RecommendSchoolModel model;
    /**
     * Holds the shown rows: loadData starts it over and loadMoreData appends. Its size is what the
     * adapter receives through setListSize.
     */
    private List<SchoolListBean> list = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_recommend_school_list;
    }

    @Override
    public void initView() {
        setTitle(R.string.tuijianxuexiao);
        initRecyclerView();
    }

    @Override
    public void initModel() {
        model = new RecommendSchoolModel();
        model.getRecommendSchoolList(true,this);
    }

    private void initRecyclerView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.regresh_smartlayout);
        recyclerView = (RecyclerView) findViewById(R.id.recommend_school_recyclerview);
        mAdapter = new RecommendSchoolAdapter(R.layout.item_recommend_school,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(this);
        // Load-more on the refresh layout is turned off, so the next page is requested only
        // through the adapter's listener registered below, not from two triggers at once.
        refreshLayout.setEnableLoadMore(false);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this,recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is needed because the listener receives a raw adapter; position indexes
                // the adapter's current data, which includes appended pages.
                SchoolListBean item = (SchoolListBean) adapter.getData().get(position);
                Intent intent = new Intent(RecommendSchoolListActivity.this, SchoolIntroduceActivity.class);
                // SchoolIntroduceActivity receives the school id under the key "school_id", read
                // from the item's getOutJson().
                intent.putExtra("school_id",item.getOutJson().getIdschool());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position and the clicked child are ignored, so every child click in every
                // row opens the same search screen.
                startActivity(new Intent(RecommendSchoolListActivity.this, SchoolActivity.class));
            }
        });
    }

    /**
     * setNodata, setLoading and setError are left empty, so these states change nothing on screen.
     */
    @Override
    public void setNodata() {

    }

    @Override
    public void setLoading() {

    }

    @Override
    public void setError(String e) {

    }

    @Override
    public void loadNoMore(boolean isLastPage) {
        // The last-item flag is raised before the footer is ended, and isLastPage is passed
        // through unchanged to loadMoreEnd.
        mAdapter.setLastItem(true);
        mAdapter.loadMoreEnd(isLastPage);
    }

    @Override
    public void loadData(List<SchoolListBean> list) {
        // A fresh first page clears the flag that loadNoMore set, so load-more can run again after
        // a refresh.
        mAdapter.setLastItem(false);
        this.list.clear();
        this.list.addAll(list);
        mAdapter.setListSize(this.list.size());
        // The adapter gets only this page, and this.list holds only this page too.
        mAdapter.setNewData(list);
    }

    @Override
    public void loadMoreData(List<SchoolListBean> list) {
        // Pages accumulate here: 10 rows from loadData followed by 10 more gives setListSize(20).
        this.list.addAll(list);
        mAdapter.setListSize(this.list.size());
        mAdapter.addData(list);
    }

    @Override
    public void loadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void dismissRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // true asks for the list to start over, while false in onLoadMoreRequested asks for the
        // next page.
        model.getRecommendSchoolList(true, this);
    }

    @Override
    public void onLoadMoreRequested() {
        model.getRecommendSchoolList(false, this);
    }

}
