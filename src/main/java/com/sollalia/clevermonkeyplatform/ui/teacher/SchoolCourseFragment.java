/*
 * Lists the courses of one organisation, ten per page, with pull-up loading of further pages. init
 * reads the organisation id, asks CoursePresenter for page 1 and sets up the list and the
 * load-more listener. Each load-more asks for the next page. The presenter answers through
 * showCourses, which appends to the shared list and decides whether more pages exist, or through
 * showNetError, which rolls the page back. pageNum is shared state: it is advanced before the
 * request and read again when the answer arrives.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.SchoolCourseAdapter;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.bean.CourseSearchBean;
import com.sollalia.clevermonkeyplatform.bean.Courses;
import com.sollalia.clevermonkeyplatform.mvp.course.list.CourseContract;
import com.sollalia.clevermonkeyplatform.mvp.course.list.CoursePresenter;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolCourseFragment extends LazyloadFragment implements CourseContract.ICourseView {


    /**
     * The organisation id from the arguments, sent with every page request.
     */
    private long idOrg;
    private CoursePresenter mPresenter;
    /**
     * The page most recently requested. showCourses reads it to choose between replacing and
     * appending.
     */
    private int pageNum;
    /**
     * The adapter gets this same list instance, so changes here appear after a
     * notifyDataSetChanged call.
     */
    private List<CourseBean> list = new ArrayList<>();
    private SchoolCourseAdapter adapter;

    @Bind(R.id.rvCourse)
    RecyclerView rvCourses;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Passes the id through the arguments Bundle under "orgId", so init can read it again.
     */
    public static SchoolCourseFragment newInstance(long idOrg) {
        SchoolCourseFragment schoolCourseFragment = new SchoolCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("orgId", idOrg);
        schoolCourseFragment.setArguments(bundle);
        return schoolCourseFragment;
    }

    /**
     * Left empty, because the first page is requested in init.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        return R.layout.teacher_course_fragment;
    }

    @Override
    protected void init() {
        // A missing "orgId" gives 0, and that 0 is sent as the organisation filter.
        idOrg = getArguments().getLong("orgId", 0);
        mPresenter = new CoursePresenter(this);
        getCourseByNet(true);

        // A vertical, non-reversed list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCourses.setLayoutManager(manager);
        adapter = new SchoolCourseAdapter(getContext(), list, new SchoolCourseAdapter.Callback() {
            @Override
            public void toCourse(long idCourse) {
                // The course id is passed on as a String.
                CourseDetailActivityNewActivity.start(getContext(), "" + idCourse);
            }
        });
        rvCourses.setAdapter(adapter);

        initRefresh();
    }

    private void getCourseByNet(boolean isFirst) {
        // Page 1 starts over; any other call advances the page before the request is sent.
        // showNetError steps pageNum back after a failed later page.
        if (isFirst) pageNum = 1;
        else pageNum++;
        CourseSearchBean bean = new CourseSearchBean();
        // The page size 10 must match the 10 used in showCourses to decide whether another page
        // exists.
        bean.setPageSize(10);
        bean.setPageNum(pageNum);
        bean.setIdOrg(idOrg);
        // The false flag is passed on to CoursePresenter.getCourses unchanged.
        mPresenter.getCourses(bean, false);
    }

    private void initRefresh() {
        // Pull-to-refresh is off, so the only user-triggered request is load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCourseByNet(false);
            }
        });
    }

    @Override
    public void showCourses(Courses courses) {
        // Page 1 replaces the list and any later page appends to it. finishRefresh only matters
        // here, because a page-1 answer can be pending.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            list.clear();
        }
        list.addAll(courses.getCourseList());
        adapter.notifyDataSetChanged();
        // getOutNum is compared as a total count. For example, with 25 courses, page 2 gives 20 <
        // 25 and load-more stays on, while page 3 gives 30 ≥ 25 and the list is marked complete.
        if (pageNum * 10 < courses.getOutNum()) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showNetError(String msg) {
        showToast(msg);
        if (pageNum > 1) pageNum--;
        refreshLayout.finishLoadMore(false);
    }

}
