/*
 * Shows the course list in an activity that supports pull-to-refresh and load-more through
 * SmartRefreshLayout. onCreate sets the layout, binds the views, builds the loading controller and
 * then runs init, which creates the presenter, makes the first request and wires the adapter and
 * refresh listeners. Refresh, load-more and retry all go through getCourseByNet. It adjusts
 * pageNum and, on refresh, shows LOADING before calling the presenter. showCourses stops both
 * refresh indicators, then shows EMPTY or fills the list.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.MyCourseNewAdapter;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.CourseSearchBean;
import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.sollalia.clevermonkeyplatform.mvp.course.mycourse.Record.MyCourseListContract;
import com.sollalia.clevermonkeyplatform.mvp.course.mycourse.Record.MyCourseListPresenter;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCourseNewActivity extends StateViewActivity implements MyCourseListContract.IMyCourseListView{

    @Bind(R.id.rv_course)
    RecyclerView rvCourse;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MyCourseNewAdapter adapter;
    private List<MyCourse> courses = new ArrayList<>();
    /**
     * Page counter starting at 1. A refresh resets it to 1 and each load-more adds one, e.g. a
     * refresh followed by two load-mores leaves 3.
     */
    private int pageNum = 1;
    private MyCourseListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course_new);
        // Views must be bound before initStateView, because getRecyclerView returns refreshLayout
        // and the controller is built around it.
        ButterKnife.bind(this);
        initStateView();
        init();
    }

    private void init() {
        mPresenter = new MyCourseListPresenter(this);
        // The first request runs before the adapter is assigned below; showCourses calls
        // adapter.notifyDataSetChanged, so the answer has to arrive after the adapter is set.
        getCourseByNet(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvCourse.setLayoutManager(layoutManager);
        adapter = new MyCourseNewAdapter(mActivity, courses, new MyCourseNewAdapter.Callback() {
            @Override
            public void toCourse(long id) {
                MyCourseDetailActivity.start(mActivity, id + "");
            }
        });
        rvCourse.setAdapter(adapter);
        initRefresh();

    }

    private void initStateView() {
        loadingController = new LoadingController.Builder(mActivity, getRecyclerView())
                .setErrorMessage(getString(R.string.load_fail_later_retry))
                .setErrorImageResoruce(R.mipmap.load_failed)
                .setEmptyViewImageResource(R.mipmap.no_data2)
                .setEmptyMessage(getString(R.string.no_data_moment))
                .setOnNetworkErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                })
                .setOnErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                })
                .build();
    }

    @Override
    protected View getRecyclerView() {
        // The controller wraps the whole refresh layout rather than only the RecyclerView, so its
        // state views cover the pull and load-more area as well.
        return refreshLayout;
    }

    @Override
    protected void retry() {
        // Retry behaves like a pull-to-refresh: back to page 1 with LOADING shown.
        getCourseByNet(true);
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCourseByNet(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCourseByNet(false);
            }
        });

    }

    private void getCourseByNet(boolean isRefresh) {
        // Only a refresh shows LOADING; a load-more keeps the current items visible while the
        // refresh layout shows its own footer.
        if (isRefresh) {
            pageNum = 1;
            refreshState(LOADING, "");
        } else {
            pageNum++;
        }
        CourseSearchBean bean=new CourseSearchBean();
        bean.setPageSize(10);
        bean.setPageNum(pageNum);
        mPresenter.getCourses();
    }


    @Override
    public void showCourses(List<MyCourse> courses) {
        // Both finish calls run on every answer, because the same callback ends either a refresh
        // or a load-more and the layout's indicator must stop either way.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty result, including an empty load-more page, passes EMPTY and keeps the
        // items already shown.
        if (courses == null || courses.size() == 0) {
            refreshState(EMPTY, "");
        } else {
            refreshState(NORMAL, "");
            // A non-empty answer replaces the whole list rather than appending to it, whether it
            // came from a refresh or a load-more.
            this.courses.clear();
            this.courses.addAll(courses);
            adapter.notifyDataSetChanged();
        }
    }
}
