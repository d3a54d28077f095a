/*
 * Lists the user's courses with pull-to-refresh and adapter-driven paging. A model fetches the
 * data and reports back through the IAllCourseView callbacks. A first load or a refresh calls the
 * model with true, and the callbacks replace the list. A load-more request calls it with false,
 * and the callbacks append. Tapping a row opens the course detail screen with that row's course
 * id. The callbacks use mAdapter and refreshLayout, so they must come only after initView has run.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.AllCourseAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.bean.MyAllCourseBeans;
import com.sollalia.clevermonkeyplatform.mvp.model.MyAllCourseModel;
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity;
import com.sollalia.clevermonkeyplatform.view.IAllCourseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AllCourseActivity extends BaseTitleActivity implements IAllCourseView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyAllCourseModel model;

    private AllCourseAdapter mAdapter;
    @Override
    public void initView() {
        // The adapter is built before the listeners, because setOnLoadMoreListener and the click
        // handler both attach to it.
        mAdapter = new AllCourseAdapter(R.layout.item_recorded_lesson, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        // Paging goes through the adapter's load-more footer instead of the refresh layout's, so
        // the two never trigger together.
        refreshLayout.setEnableLoadMore(false);
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are cast to AppletCoursesBean. The id is turned into a String by
                // concatenating it with "".
                MyAllCourseBeans.AppletCoursesBean bean= (MyAllCourseBeans.AppletCoursesBean) adapter.getData().get(position);
                MyCourseDetailActivity.start(AllCourseActivity.this,""+bean.getIdCourse());
            }
        });
    }

    @Override
    public void initModel() {
        setTitle(R.string.my_course);
        model = new MyAllCourseModel();
        model.getMyAllCourseList(true, this);
    }




    @Override
    protected int getContentResId() {
        return R.layout.activity_all_course;
    }

    @Override
    public void setLoading() {
    }

    @Override
    public void setError(String errorMsg) {
    }

    @Override
    public void setNodata() {
    }

    @Override
    public void loadNoMore(boolean end) {
        // Passes the flag straight to the adapter's loadMoreEnd, which ends paging for this list.
        mAdapter.loadMoreEnd(end);
    }

    @Override
    public void loadData(List<MyAllCourseBeans.AppletCoursesBean> courses) {
        // setNewData replaces the whole list. A refresh therefore drops pages that were appended
        // before.
        mAdapter.setNewData(courses);
    }

    @Override
    public void loadMoreData(List<MyAllCourseBeans.AppletCoursesBean> courses) {
        mAdapter.addData(courses);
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
        // true asks the model for the list from the start. The model reports back through loadData
        // and dismissRefresh.
        model.getMyAllCourseList(true, this);
    }

    @Override
    public void onLoadMoreRequested() {
        // false asks for the next chunk. The results come back through loadMoreData,
        // loadMoreComplete or loadNoMore.
        model.getMyAllCourseList(false, this);
    }


}
