/*
 * Shows the user's appointments in a pull-to-refresh list and opens a course detail screen when an
 * entry is tapped. MyAppointmentModel loads the data and reports back through the
 * IMyAppointmentView callbacks. The first load and each refresh pass true, and their results
 * replace the list through loadData. Load-more passes false, and its results are appended through
 * loadMoreData. Those callbacks use adapter, so initRecyclerView must have run before the first
 * result arrives.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.MyAppointmentAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.bean.MyAppointmentBean;
import com.sollalia.clevermonkeyplatform.mvp.model.MyAppointmentModel;
import com.sollalia.clevermonkeyplatform.ui.course.FamousTeachersOneToOneCourseDetailActivity;
import com.sollalia.clevermonkeyplatform.view.IMyAppointmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约
 */

public class MyAppointmentActivity extends BaseTitleActivity implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, IMyAppointmentView {


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyAppointmentModel model;
    private MyAppointmentAdapter adapter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_appointment;
    }

    @Override
    public void initView() {
        setTitle(R.string.my_appointment);
        initRecyclerView();
    }

    @Override
    public void initModel() {
        model = new MyAppointmentModel();
        model.getMyAppointmentList(true, this);
    }
    /**
     * 初始化布局
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAppointmentAdapter(R.layout.item_my_appointment, this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // The refresh layout's own load-more is turned off. Paging comes only from the adapter
        // listener registered on recyclerView below.
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and each entry is cast to ListBean.
                // Its getIdCourse value travels to the detail screen as the "data" extra.
                List<Object> data = (List<Object>) adapter.getData();  //返回适配器的集合
                MyAppointmentBean.ListBean listBean = (MyAppointmentBean.ListBean) data.get(position);
                Intent intent = new Intent(MyAppointmentActivity.this, FamousTeachersOneToOneCourseDetailActivity.class);
                intent.putExtra("data", listBean.getIdCourse());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        model.getMyAppointmentList(true, this);
    }

    @Override
    public void onLoadMoreRequested() {
        model.getMyAppointmentList(false, this);
    }

    @Override
    public void loadNoMore(boolean b) {
        // The flag from the model is passed straight to loadMoreEnd, which marks that no further
        // pages will be requested.
        adapter.loadMoreEnd(b);
    }

    @Override
    public void loadData(List<MyAppointmentBean.ListBean> listBeans) {
        adapter.setNewData(listBeans);
    }

    @Override
    public void loadMoreData(List<MyAppointmentBean.ListBean> listBeans) {
        adapter.addData(listBeans);
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void setLoading() {

    }

    @Override
    public void dismissRefresh() {
        // Ends the pull-to-refresh spinner after the model has answered a refresh.
        refreshLayout.finishRefresh();
    }

    @Override
    public void setNodata() {
        // Replacing the data with an empty list lets the adapter show mNodataView, set up with the
        // no-appointment text. The choose-course button is hidden.
        List<MyAppointmentBean.ListBean> list = new ArrayList<>();
        adapter.setNewData(list);
        mNodataTvMsg.setText(R.string.no_appointment_tips);
        mNodataButton.setVisibility(View.GONE);
        mNodataButton.setText(R.string.choose_course);
        mNodataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        adapter.setEmptyView(mNodataView);
    }

    @Override
    public void setError(String error) {

    }
}
