/*
 * Shows the teachers for one course category in a three-column grid, taking the category from the
 * launching intent's "data" string extra. initModel asks TeacherListModel for the list,
 * pull-to-refresh repeats that request, and the adapter's load-more makes it with false instead of
 * true, each time with this activity as the callback view. Results come back through the
 * ITeacherListView methods, which replace items, append items or end loading in the adapter and
 * stop the refresh animation, so mAdapter must exist before any result arrives. Tapping a cell
 * opens ForeignTeacherDetailActivity for that teacher.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.TeacherListAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.bean.ForeignTeacherBeans;
import com.sollalia.clevermonkeyplatform.mvp.model.TeacherListModel;
import com.sollalia.clevermonkeyplatform.ui.teacher.ForeignTeacherDetailActivity;
import com.sollalia.clevermonkeyplatform.view.ITeacherListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TeacherListActivity extends BaseTitleActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ITeacherListView {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private TeacherListModel model;
    private TeacherListAdapter mAdapter;
    /**
     * Read once in initModel and reused by every later request, so refresh and load-more stay on
     * the same category.
     */
    private String courseCategory;

    @Override
    public void initView() {
        setTitle(R.string.course_teachers);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new TeacherListAdapter(R.layout.item_teacher_list, this);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        // Paging is left to the adapter's load-more listener set below, so the refresh layout
        // handles only pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding the ForeignTeacherBeans that loadData and
                // loadMoreData supply.
                ForeignTeacherBeans bean = (ForeignTeacherBeans) adapter.getData().get(position);
                Intent intent = new Intent(TeacherListActivity.this, ForeignTeacherDetailActivity.class);
                intent.putExtra("data", bean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initModel() {
        model = new TeacherListModel();
        // Null if the launcher set no such extra; the value goes to the model unchanged.
        courseCategory = getIntent().getStringExtra("data");
        model.getTeacherLists(courseCategory, true, this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_teacher_list;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        model.getTeacherLists(courseCategory, true, this);
    }

    @Override
    public void onLoadMoreRequested() {
        model.getTeacherLists(courseCategory, false, this);
    }

    @Override
    public void setLoading() {

    }

    @Override
    public void setError(String err) {

    }

    @Override
    public void setNodata() {

    }

    @Override
    public void dismissRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadNoMore(boolean noMore) {
        mAdapter.loadMoreEnd(noMore);
    }

    @Override
    public void loadData(List<ForeignTeacherBeans> totalList) {
        // Replaces the whole list, whereas loadMoreData appends to it.
        mAdapter.setNewData(totalList);
    }

    @Override
    public void loadMoreData(List<ForeignTeacherBeans> totalList) {
        mAdapter.addData(totalList);
    }

    @Override
    public void loadMoreComplete() {
        mAdapter.loadMoreComplete();
    }
}
