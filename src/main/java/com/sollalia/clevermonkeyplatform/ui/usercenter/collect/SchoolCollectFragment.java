/*
 * Lists every collected school with no paging and lets each row be collected or uncollected.
 * SchoolCollectListPresenter loads the whole list and answers through showSchools or showNetError.
 * SchoolCollectPresenter sends collect and uncollect requests and answers through updateState,
 * which reloads the full list. Pull-down and retry also reload the whole list through
 * getSchoolCollectLists. The fragment uses the fragment_course_collect layout, so it has the same
 * refreshLayout and rv ids.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.collect;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.SchoolCollectAdapter;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.bean.SchoolCollectInfo;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectContract;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.collectlist.SchoolCollectListContract;
import com.sollalia.clevermonkeyplatform.mvp.school.collectlist.SchoolCollectListPresenter;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolIntroduceActivity;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolCollectFragment extends StateViewFragment implements SchoolCollectListContract.ISchoolCollectView, SchoolCollectContract.ISchoolCollectView {
    private List<SchoolCollectInfo> schools = new ArrayList<>();
    private SchoolCollectAdapter adapter;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * mPresenter fetches the list; cPresneter changes the collect state of one school.
     */
    private SchoolCollectListPresenter mPresenter;
    private SchoolCollectPresenter cPresneter;

    @Override
    protected void init() {
        // The refresh listener is registered before the presenters exist; it only fires on a user
        // pull, which comes after init has returned.
        initRefresh();
        mPresenter = new SchoolCollectListPresenter(this);
        cPresneter = new SchoolCollectPresenter(this);
        getSchoolCollectLists();
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new SchoolCollectAdapter(getContext(), schools, new SchoolCollectAdapter.Callback() {
            @Override
            public void toSchool(long id) {
                Intent intent = new Intent(getActivity(), SchoolIntroduceActivity.class);
                // SchoolIntroduceActivity receives the id as a long under the "school_id" extra
                // key.
                intent.putExtra("school_id", id);
                startActivity(intent);
            }

            @Override
            public void collect(boolean isCollect, long schoolId) {
                // true sends a collect request for schoolId and false an uncollect, both with the
                // token from getToken(); the rows only change once updateState reloads the list.
                if (isCollect) {
                    cPresneter.collect(getToken(), schoolId);
                } else {
                    cPresneter.unCollect(getToken(), schoolId);
                }
            }

            @Override
            public void toSchoolWebSite(String url, String school) {

            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        // Same layout as CourseCollectFragment; the ViewBinder needs its refreshLayout and rv ids.
        return R.layout.fragment_course_collect;
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSchoolCollectLists();
            }
        });
    }

    private void getSchoolCollectLists() {
        // LOADING is set before every fetch: first load, pull-to-refresh, retry and after
        // un-collecting.
        refreshState(LOADING, "");
        mPresenter.getSchools();
    }

    @Override
    protected View getRecyclerView() {
        return refreshLayout;
    }

    @Override
    protected void retry() {
        getSchoolCollectLists();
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

    @Override
    public void showNetError(String msg) {
        super.showNetError(msg);
        // Skipped once unbind has cleared refreshLayout, so a late error callback does not call
        // into views that were let go.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showSchools(List<SchoolCollectInfo> results) {
        // Spinners are closed before the data check, so they also stop on an empty or null result.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        // A null or empty result sets EMPTY and leaves the previous rows in schools untouched.
        if (results != null && results.size() != 0) {
            refreshState(NORMAL, "");
            // A non-empty result replaces all rows: with 5 rows shown and 4 returned after an
            // uncollect, exactly 4 remain.
            schools.clear();
            schools.addAll(results);
            adapter.notifyDataSetChanged();
        } else {
            refreshState(EMPTY, "");
        }

    }

    /**
     * Ignores schoolId and isCollect and reloads the full list, so after each collect or uncollect
     * the rows match a fresh fetch.
     */
    @Override
    public void updateState(long schoolId,boolean isCollect) {
        getSchoolCollectLists();
    }
}
