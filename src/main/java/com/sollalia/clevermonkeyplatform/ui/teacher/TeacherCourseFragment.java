/*
 * Shows one teacher's courses as a vertical list that loads ten at a time as the user scrolls to
 * the bottom. init reads the teacher id, creates the presenter and asks for page 1, then wires the
 * adapter and the load-more listener. The presenter answers through showTeacherInfo or
 * showNetError. These callbacks update pageNum, the shared list, the refresh layout indicators and
 * the loading, empty or normal state. pageNum is advanced before each request and stepped back on
 * failure, so it always names the last page asked for.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.TeacherCourseAdapter;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseSearch;
import com.sollalia.clevermonkeyplatform.mvp.teacher.detail.TeacherDetailContract;
import com.sollalia.clevermonkeyplatform.mvp.teacher.detail.TeacherDetailPresenter;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeacherCourseFragment extends StateViewFragment implements TeacherDetailContract.ITeacherDetailView {
    /**
     * Teacher id taken from the "teacherId" argument; it stays 0 when the fragment has no
     * arguments.
     */
    private long tid;
    private TeacherDetailPresenter tPresenter;

    /**
     * One-based number of the page most recently requested.
     */
    private int pageNum = 1;

    private TeacherCourseAdapter adapter;

    /**
     * Backing list handed to the adapter; it is cleared for page 1 and appended to for later
     * pages, so the adapter must be notified after every change.
     */
    private List<TeacherCourseBean> list = new ArrayList<>();
    @Override
    protected int setContentView() {
        return R.layout.teacher_course_fragment;
    }

    @Bind(R.id.rvCourse)
    RecyclerView rvCourses;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The id goes into the arguments rather than a field so init can read it from getArguments.
     */
    public static TeacherCourseFragment newInstance(long tid) {
        TeacherCourseFragment fragment = new TeacherCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("teacherId", tid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRecyclerView() {
        // The state views cover the whole refresh layout rather than only the list.
        return refreshLayout;
    }

    @Override
    protected void retry() {
        // A retry always starts again from page 1 with the loading state shown.
        getCourseByNet(true);
    }

    @Override
    protected void initStateView() {
        loadingController = new LoadingController.Builder(getContext(), getRecyclerView())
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

    /**
     * With first true the request is for page 1; otherwise it is for the next page. For example,
     * after page 2 has loaded, a load-more request asks for page 3 with page size 10.
     */
    private void getCourseByNet(boolean first){
        if (first){
            pageNum = 1;
            refreshState(LOADING,"");
        }else{
            pageNum ++;
        }
        TeacherCourseSearch tCourse = new TeacherCourseSearch();
        tCourse.setIdTeacher(tid);
        tCourse.setPageNum(pageNum);
        tCourse.setPageSize(10);
        tPresenter.getTeacherInfo(tCourse);
    }
    @Override
    protected void init() {
        tPresenter = new TeacherDetailPresenter(this);
        if (getArguments() != null){
            tid = getArguments().getLong("teacherId");
        }
        getCourseByNet(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvCourses.setLayoutManager(layoutManager);
        adapter = new TeacherCourseAdapter(getContext(), list, new TeacherCourseAdapter.Callback() {
            @Override
            public void toCourse(long id) {
                CourseDetailActivityNewActivity.start(getContext(),id+"");
            }
        });
        rvCourses.setAdapter(adapter);
        initRefresh();
    }

    private void initRefresh(){
        // Pull-to-refresh is off, so the bottom load-more gesture is the only user action that
        // fetches more pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCourseByNet(false);
            }
        });
    }
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void showNetError(String err){
        super.showNetError(err);
        // Steps back a failed load-more so the next attempt asks for the same page. For example,
        // if pageNum went from 2 to 3 and the request failed, it returns to 2. Page 1 is never
        // stepped below 1.
        if (pageNum > 1){
            pageNum --;
        }
        // Both indicators are finished because the failed request may have been either a first
        // load or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    @Override
    public void showTeacherInfo(PageResult<TeacherCourseBean> result) {
        // Page 1 replaces the list. An empty first page shows the empty state and returns before
        // the no-more-data flag is touched.
        if (pageNum == 1){
            list.clear();
            refreshLayout.finishRefresh();
            if (result.getList().size() == 0){
                adapter.notifyDataSetChanged();
                refreshState(EMPTY,"");
                return;
            }
        }else{
            refreshLayout.finishLoadMore();
        }
        list.addAll(result.getList());
        adapter.notifyDataSetChanged();
        // Tells the footer whether more pages exist, so load-more stops being offered once the
        // server reports the last page.
        if (!result.isIsLastPage()){
            refreshLayout.setNoMoreData(false);
        }else{
            refreshLayout.setNoMoreData(true);
        }
        refreshState(NORMAL,"");
    }
}
