/*
 * Shows the course list in a vertical RecyclerView, or a not-logged-in panel with a login button,
 * depending on isLogin. init builds the presenter and an adapter over the shared courses list.
 * onStart sets the panel's visibility and asks the presenter for courses the first time, and after
 * that only when GlobalField.MY_COURSE_CHANGE is set. The presenter answers through showCourses,
 * which switches the loading controller to EMPTY or NORMAL and refills the list in place.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.MyCourseNewAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.sollalia.clevermonkeyplatform.mvp.course.mycourse.Record.MyCourseListContract;
import com.sollalia.clevermonkeyplatform.mvp.course.mycourse.Record.MyCourseListPresenter;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;

import java.util.ArrayList;
import java.util.List;

public class MyCourseListFragment extends StateViewFragment implements MyCourseListContract.IMyCourseListView {

    @Bind(R.id.rv_my_course)
    RecyclerView rvMyCourse;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * The adapter holds this same instance, so the list is cleared and refilled rather than
     * replaced.
     */
    private List<MyCourse> courses = new ArrayList<>();
    private MyCourseListPresenter mPresenter;
    private MyCourseNewAdapter adapter;
    @Bind(R.id.btn_to_login)
    Button btnToLogin;
    @Bind(R.id.ll_not_login)
    LinearLayout llNotLogin;
    /**
     * Set by the first showCourses answer. Until then, each logged-in onStart requests again;
     * after that, only the change flag triggers a request.
     */
    private boolean isInit = false;

    @Override
    protected void init() {
        tvTitle.setText(getString(R.string.my_course));
        mPresenter = new MyCourseListPresenter(this);
        rvMyCourse.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Item taps pass the course id to MyCourseDetailActivity as a string, e.g. id 42 becomes
        // "42".
        adapter = new MyCourseNewAdapter(getContext(), courses, new MyCourseNewAdapter.Callback() {
            @Override
            public void toCourse(long id) {
                MyCourseDetailActivity.start(getContext(), id + "");
            }
        });
        rvMyCourse.setAdapter(adapter);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_course;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected View getRecyclerView() {
        return rvMyCourse;
    }

    @Override
    protected void retry() {
        // Uses the same LOADING as onStart before asking the presenter again.
        refreshState(LOADING, "");
        mPresenter.getCourses();
    }

    @Override
    protected void initStateView() {
        // The network-error and generic-error retry buttons both call retry, so either one shows
        // LOADING and asks the presenter again.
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
    public void showCourses(List<MyCourse> courses) {
        isInit = true;
        // isInit is set before the empty check, so an empty first answer also stops later starts
        // from reloading unless MY_COURSE_CHANGE is set.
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
    public void onStart() {
        super.onStart();
        // Visibility is recomputed on every start, so returning after logging in hides the panel.
        if (!isLogin()){
            llNotLogin.setVisibility(View.VISIBLE);
        }else {
            llNotLogin.setVisibility(View.GONE);
        }
        if (!isInit) {
            if (isLogin()) {
                refreshState(LOADING, "");
                mPresenter.getCourses();
            }
        } else {
            // The shared flag is reset only after a request is sent, which needs a login; a
            // logged-out start leaves the flag set for a later start.
            if (GlobalField.MY_COURSE_CHANGE && isLogin()) {
                refreshState(LOADING, "");
                mPresenter.getCourses();
                GlobalField.MY_COURSE_CHANGE = false;
            }
        }
    }

    @OnClick({R.id.btn_to_login, R.id.tv_title})
    public void onViewClicked(View view) {
        // Only btn_to_login has a case here, which opens LoginActivity.
        switch (view.getId()) {
            case R.id.btn_to_login:
                openActivity(LoginActivity.class);
                break;
        }
    }
}
