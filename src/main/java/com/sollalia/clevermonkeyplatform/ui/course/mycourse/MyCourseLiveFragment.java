/*
 * Lists live lessons in a GridView, with the presenter and loading-state handling of the list
 * screen. init creates the presenter, shows LOADING and requests courses at once, then attaches an
 * adapter over the shared courses list. showCourses later picks EMPTY or NORMAL and refills that
 * list in place. The retry buttons on the error views call retry, which shows LOADING and asks
 * again.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.view.View;
import android.widget.GridView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.MyCourseLiveAdapter;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.bean.MyLiveCourse;
import com.sollalia.clevermonkeyplatform.mvp.course.mycourse.live.MyCourseLiveContract;
import com.sollalia.clevermonkeyplatform.mvp.course.mycourse.live.MyCourseLivePresenter;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;

import java.util.ArrayList;
import java.util.List;

public class MyCourseLiveFragment extends StateViewFragment implements MyCourseLiveContract.IMyCourseLiveView {

    private MyCourseLivePresenter mPresenter;
    private MyCourseLiveAdapter adapter;
    @Bind(R.id.grid_my_course)
    GridView gridMyCourse;
    /**
     * The adapter keeps this instance for its whole life; showCourses clears and refills it
     * instead of replacing it.
     */
    private List<MyLiveCourse.MyLessionsBean> courses = new ArrayList<>();

    @Override
    protected void init() {
        mPresenter = new MyCourseLivePresenter(this);
        // showCourses calls adapter.notifyDataSetChanged, so the presenter's answer has to arrive
        // after the adapter is assigned below.
        refreshState(LOADING,"");
        mPresenter.getCourses();

        adapter = new MyCourseLiveAdapter(getContext(), courses, new MyCourseLiveAdapter.MyCourseItemcallback() {
            @Override
            public void toCourse(final String showVideoInfo, final String courseId) {
            }
        });

        gridMyCourse.setAdapter(adapter);



    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_course_live;
    }

    @Override
    protected View getRecyclerView() {
        // The loading controller lays its loading, empty and error views over this GridView.
        return gridMyCourse;
    }

    @Override
    protected void retry() {
        // Same steps as the first load in init: show LOADING, then ask the presenter.
        refreshState(LOADING,"");
        mPresenter.getCourses();
    }

    @Override
    protected void initStateView() {
        // Both retry listeners lead to retry, so network errors and other errors recover the same
        // way.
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

    @Override
    public void showCourses(List<MyLiveCourse.MyLessionsBean> courses) {
        // A null or empty result leaves the previous lessons in place and only passes EMPTY.
        if (courses == null || courses.size() == 0) {
            refreshState(EMPTY, "");
        } else {
            refreshState(NORMAL, "");
            this.courses.clear();
            this.courses.addAll(courses);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void lazyLoad() {

    }
}
