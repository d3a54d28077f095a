/*
 * Lists the teachers of one organisation, ten per page, and lets a logged-in user open a teacher
 * or follow and unfollow one. Paging works like the course list, and the loadingMore flag records
 * whether a load-more request is waiting. FollowPresenter changes the follow state. On success,
 * FollowsPresenter fetches the full list of followed ids into GlobalField.HAS_FOLLOWED_TEACHERS,
 * and the adapter is then redrawn. Access to refreshLayout is guarded because answers can arrive
 * after unbind has cleared it.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.SchoolTeacherAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TeacherListBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherSearchBean;
import com.sollalia.clevermonkeyplatform.mvp.school.teachers.GetTeachersContract;
import com.sollalia.clevermonkeyplatform.mvp.school.teachers.GetTeachersPresenter;
import com.sollalia.clevermonkeyplatform.mvp.teacher.follow.FollowContract;
import com.sollalia.clevermonkeyplatform.mvp.teacher.follow.FollowPresenter;
import com.sollalia.clevermonkeyplatform.mvp.teacher.followlist.FollowsContract;
import com.sollalia.clevermonkeyplatform.mvp.teacher.followlist.FollowsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolTeacherFragment extends LazyloadFragment implements GetTeachersContract.IView, FollowContract.IFollowView, FollowsContract.IView {


    private long idOrg;
    private GetTeachersPresenter mPresenter;
    private int pageNum;
    /**
     * True only while a later-page request is in flight. It tells showNetError whether to undo the
     * page step.
     */
    private boolean loadingMore;
    /**
     * The adapter holds this same list instance, so changes need notifyDataSetChanged.
     */
    private List<TeacherListBean> list = new ArrayList<>();
    private SchoolTeacherAdapter adapter;
    private FollowPresenter fPresenter;
    private FollowsPresenter flPresenter;


    @Bind(R.id.rvCourse)
    RecyclerView rvCourses;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static SchoolTeacherFragment newInstance(long idOrg) {
        SchoolTeacherFragment schoolTeacherFragment = new SchoolTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("orgId", idOrg);
        schoolTeacherFragment.setArguments(bundle);
        return schoolTeacherFragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        return R.layout.teacher_course_fragment;
    }

    @Override
    protected void init() {
        // A missing "orgId" gives 0, and that 0 is sent as the filter.
        idOrg = getArguments().getLong("orgId", 0);
        mPresenter = new GetTeachersPresenter(this);
        fPresenter = new FollowPresenter(this);
        flPresenter = new FollowsPresenter(this);
        getTeacherByNet(true);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCourses.setLayoutManager(manager);
        adapter = new SchoolTeacherAdapter(getContext(), list, new SchoolTeacherAdapter.Callback() {
            @Override
            public void toTeacher(long id) {
                // The detail page opens only when checkLoginAndLogin returns true.
                if (checkLoginAndLogin("")) {
                    TeacherDetailActivity.start(getContext(), id);
                }
            }

            @Override
            public void followTeacher(boolean isFollow, long id) {
                if (checkLoginAndLogin("")) {
                    // The adapter passes the wanted follow state, and success is reported to
                    // showCollectSuc.
                    fPresenter.collect(id, isFollow);
                }
            }
        });
        rvCourses.setAdapter(adapter);

        initRefresh();
    }

    private void getTeacherByNet(boolean isFirst) {
        if (isFirst) pageNum = 1;
        else pageNum++;
        // Only a load-more request sets the flag, so a page-1 failure leaves pageNum at 1.
        loadingMore = !isFirst;
        TeacherSearchBean bean = new TeacherSearchBean();
        bean.setPageSize(10);
        bean.setPageNum(pageNum);
        bean.setIdOrg(idOrg);
        mPresenter.getTeachers(bean);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getTeacherByNet(false);
            }
        });
    }

    /**
     * Page and load-more state change only when a load-more is pending. For example, if page 3
     * fails, pageNum goes back to 2 and the next pull asks for page 3 again.
     */
    @Override
    public void showNetError(String msg) {
        showToast(msg);
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
            // The check skips the call when unbind has already cleared the field.
            if (refreshLayout != null)
                refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showTeachers(PageResult<TeacherListBean> pageResult) {
        // A successful answer clears the flag, so a later error cannot decrement pageNum.
        loadingMore = false;
        if (pageNum == 1) {
            if (refreshLayout != null)
                refreshLayout.finishRefresh();
            list.clear();
        }
        list.addAll(pageResult.getList());
        adapter.notifyDataSetChanged();
        // Paging stops on the server's last-page flag, not on a count, unlike the course list.
        if (!pageResult.isIsLastPage()) {
            if (refreshLayout != null)
                refreshLayout.setNoMoreData(false);
        } else {
            if (refreshLayout != null)
                refreshLayout.setNoMoreData(true);
        }
        if (refreshLayout != null)
            refreshLayout.finishLoadMore();
    }

    /**
     * Fetches the whole followed list again instead of patching one entry, so the shared set
     * matches the server.
     */
    @Override
    public void showCollectSuc(boolean isFollow) {
        flPresenter.getFollows();
    }

    @Override
    public void showFollows(List<Long> list) {
        // Replaces the set's contents instead of adding to them, so an unfollow removes the id.
        // The rows are then redrawn.
        GlobalField.HAS_FOLLOWED_TEACHERS.clear();
        GlobalField.HAS_FOLLOWED_TEACHERS.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
