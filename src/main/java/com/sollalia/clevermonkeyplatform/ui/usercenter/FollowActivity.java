/*
 * Shows a paged, pull-to-refresh list of collected courses, loaded ten at a time through
 * CourseCollectListPresenter. getCourseByNet sets pageNum and asks the presenter for a page. The
 * presenter answers through showCourses or showNetError, which fill the shared lists buffer behind
 * the adapter, switch the loading, empty or normal state and close the refresh or load-more
 * animation. pageNum is the state these steps share: it is reset to 1 on refresh, advanced before
 * a load-more request and stepped back when a request fails.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseCollectAdapter;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.CourseCollectInfo;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.mvp.user.mycollect.CourseCollectListContract;
import com.sollalia.clevermonkeyplatform.mvp.user.mycollect.CourseCollectListPresenter;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity  extends StateViewActivity implements CourseCollectListContract.ICourseCollectView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_follows)
    RecyclerView rvFollows;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CourseCollectListPresenter mPresenter;
    private CourseCollectAdapter adapter;
    /**
     * Backing list handed to the adapter. showCourses changes it in place and then notifies the
     * adapter, so the adapter only sees updates while this same instance is kept.
     */
    private List<CourseCollectInfo> lists=new ArrayList<>();

    /**
     * One-based page of the most recent request; 1 means the next result replaces the list instead
     * of being appended.
     */
    private int pageNum=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);

        // initStateView builds loadingController before init calls refreshState and starts the
        // first request.
        initStateView();
        init();
        initRefresh();
    }

    private void init(){
        mPresenter=new CourseCollectListPresenter(this);

        tvTitle.setText(getString(R.string.my_collect));

        refreshState(LOADING, "");
        getCourseByNet(true);

        rvFollows.setLayoutManager(new LinearLayoutManager(FollowActivity.this,RecyclerView.VERTICAL,false));
        // An item click passes the course id, as a string, to the course detail screen.
        adapter=new CourseCollectAdapter(mActivity, lists, new CourseCollectAdapter.Callback() {
            @Override
            public void toCourse(long id) {
                CourseDetailActivityNewActivity.start(mActivity,id+"");
            }
        });
        rvFollows.setAdapter(adapter);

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

    /**
     * Refresh restarts at page 1 and shows the loading state. Load-more advances the page first,
     * e.g. from 2 to 3, so the presenter is asked for page 3 with page size 10.
     */
    private void getCourseByNet(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            refreshState(LOADING, "");
        } else {
            pageNum++;
        }
        PageParam pageParam=new PageParam();
        pageParam.setPageSize(10);
        pageParam.setPageNum(pageNum);
        mPresenter.getCourses(pageParam);
    }


    /**
     * Wraps refreshLayout, obtained through getRecyclerView, with error and empty views. Both the
     * network-error and the generic-error retry buttons call retry.
     */
    protected void initStateView() {
        loadingController = new LoadingController.Builder(mActivity, getRecyclerView())
                .setErrorMessage("加载失败，请稍后重试~")
                .setErrorImageResoruce(R.mipmap.load_failed)
                .setEmptyViewImageResource(R.mipmap.no_data2)
                .setEmptyMessage(getString(R.string.none_follows))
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
        return refreshLayout;
    }

    @Override
    protected void retry() {
        refreshState(LOADING, "");
        getCourseByNet(true);
    }

    @OnClick({R.id.btn_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // Only the back button acts; clicks on the title are bound but ignored.
        if(view.getId()==R.id.btn_back) finish();
    }


    @Override
    public void showNetError(String msg) {
        // A failed load-more has already advanced pageNum, so it steps back and the next load-more
        // asks for the same page again. At 1 there is nothing to undo.
        if (pageNum > 1) {
            pageNum--;
        }
        // Both animations are stopped because the failed request could have been either a refresh
        // or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showNetError(msg);
    }

    @Override
    public void showCourses(PageResult<CourseCollectInfo> courses) {
        // Page 1 means a refresh result. The old rows are dropped, and an absent or empty page
        // shows the empty state and returns before the adapter or the no-more-data flag is
        // touched.
        if(pageNum==1){
            refreshLayout.finishRefresh();

            //重置页面
            lists.clear();

            if(courses==null||courses.getList().size()==0){
                refreshState(EMPTY,"");
                return;
            }

            refreshState(NORMAL, "");
        }
        lists.addAll(courses.getList());
        adapter.notifyDataSetChanged();

        // The last-page flag decides whether load-more stays available; setNoMoreData(true) stops
        // further load-more triggers.
        if(!courses.isIsLastPage()){
            refreshLayout.setNoMoreData(false);
        }else{
            refreshLayout.setNoMoreData(true);
        }

        refreshLayout.finishLoadMore();
    }
}
