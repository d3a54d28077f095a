/*
 * Shows a two-column, paged course list under a clickable image banner, fetching pages through
 * CoursePresenter and receiving them back through the ICourseView callbacks. getCourseByNet builds
 * a CourseSearchBean from pageNum, courseClass and courseUser, and the presenter fetches it.
 * showCourses or showNetError then update the shared list, the page counter and the refresh
 * layout's refresh and load-more state. Pull-to-refresh, error retries and RefreshEvent or
 * CourseEvent messages restart at page 1, while load-more moves on one page. init reads the
 * arguments and creates the presenter before the first fetch, and registers with EventBus, which
 * onDestroyView undoes.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseListAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.StateViewFragment;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.bean.CourseSearchBean;
import com.sollalia.clevermonkeyplatform.bean.Courses;
import com.sollalia.clevermonkeyplatform.bean.ImageInfo;
import com.sollalia.clevermonkeyplatform.bean.event.CourseEvent;
import com.sollalia.clevermonkeyplatform.bean.event.RefreshEvent;
import com.sollalia.clevermonkeyplatform.mvp.course.list.CourseContract;
import com.sollalia.clevermonkeyplatform.mvp.course.list.CoursePresenter;
import com.sollalia.clevermonkeyplatform.ui.WebActivity;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolIntroduceActivity;
import com.sollalia.clevermonkeyplatform.utils.ImageHelperUtils;
import com.sollalia.clevermonkeyplatform.utils.PicassoImageLoader;
import com.sollalia.clevermonkeyplatform.widget.SpaceItemDecoration;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.lanlador.base.utils.AllUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseListFragment extends StateViewFragment implements CourseContract.ICourseView {
    @Bind(R.id.rv_course)
    RecyclerView rvCourse;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * Backing list handed to the adapter; showCourses clears and appends to it in place, then
     * calls notifyDataSetChanged.
     */
    private List<CourseBean> list =new ArrayList<>();
    private CourseListAdapter adapter;
    private CoursePresenter mPresenter;
    /**
     * Page currently requested or shown, 1-based; getCourseByNet sets or advances it and
     * showNetError rolls a failed load-more back.
     */
    private int pageNum = 1;
    /**
     * Selects the query filter in getCourseByNet and the COURSE_CURRENT_PAGE slot in initData;
     * init overwrites it from the "courseType" argument.
     */
    private int courseClass=0;
    /**
     * Picks the fallback course classification when courseClass gives none; init overwrites it
     * from the "courseUser" argument.
     */
    private int courseUser=1;
    /**
     * Image values for the banner, kept in the same order as bannerInfoLists because a banner
     * click position indexes into bannerInfoLists.
     */
    private List<String> bannerImgLists = new ArrayList<>();
    private  List<ImageInfo> bannerInfoLists = new ArrayList<>();

    /**
     * The two bundle keys must match the ones init reads back with getArguments().
     */
    public static CourseListFragment newInstance(int type,int courseUser) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseType", type);
        bundle.putInt("courseUser", courseUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.course_list_fragment;
    }

    @Override
    protected View getRecyclerView() {
        // The refresh layout, not the RecyclerView, is the view the loading controller swaps for
        // its loading, empty and error states.
        return refreshLayout;
    }

    @Override
    protected void retry() {
        // Retrying always restarts from page 1 and shows the LOADING state.
        getCourseByNet(true);
    }

    @Override
    protected void initStateView() {
        // Both the network-error and the general-error retry buttons go through retry, so either
        // one reloads page 1.
        loadingController = new LoadingController.Builder(getContext(),
                getRecyclerView()).setErrorMessage(getString(R.string.load_fail_later_retry))
                .setErrorImageResoruce(R.mipmap.load_failed)
                .setEmptyViewImageResource(R.mipmap.no_data2)
                .setEmptyMessage(getString(R.string.no_data_moment))
                .setOnNetworkErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                }).setOnErrorRetryClickListener(new LoadingInterface.OnClickListener() {
                    @Override
                    public void onClick() {
                        retry();
                    }
                }).build();

        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                // Any click on the banner view itself opens the detail screen with this fixed
                // course id.
                map.put("courseId", 31L);
                openActivityWithData(CourseDetailActivityNewActivity.class, map);
            }
        });

    }

    @Override
    protected void init() {
        // Registered before the first fetch; onDestroyView unregisters, so events reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        initBanner();
        initRefresh();
        // Read before the presenter and the first fetch, since getCourseByNet builds its query
        // from these two values.
        courseClass=getArguments().getInt("courseType");
        courseUser=getArguments().getInt("courseUser");
        mPresenter = new CoursePresenter(this);
        getCourseByNet(true);
        // Two columns, with a 15 dp SpaceItemDecoration converted to pixels for the current
        // screen.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rvCourse.addItemDecoration(new SpaceItemDecoration(AllUtils.dp2px(getContext(), 15.0F), 0, 1));
        rvCourse.setLayoutManager(manager);
        // Item clicks record a statistics event, then open the detail screen with the clicked
        // course id.
        adapter = new CourseListAdapter(getContext(), list, new CourseListAdapter.CourseCallback() {
            @Override
            public void toCourseDetail(long courseId) {
                StatService.onEvent(getContext(), "c20", "学生课程-课程详情");
                Map<String, Object> map = new HashMap<>();
                map.put("courseId", courseId);
                openActivityWithData(CourseDetailActivityNewActivity.class, map);
            }
        });
        rvCourse.setAdapter(adapter);
        // May request page 1 again, but only the first time this course class is shown.
        initData();
    }
    private void initBanner() {
        //设置banner样式
        bannerInfoLists = ImageHelperUtils.imgList("课程轮播图");
        bannerImgLists.clear();

        for (ImageInfo bannerInfo : bannerInfoLists) {
            bannerImgLists.add(bannerInfo.getNameCh());
            Log.e("DBG", "========>" + bannerInfo.getNameCh());
        }
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // With auto-play on, slides advance every 5000 ms.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(0);
        banner.setImages(bannerImgLists);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // getRemark picks the target, and getNameEn carries its argument: a course id, a
                // school id parsed with Long.parseLong (which throws on non-numeric text), or a
                // web address. Any other remark makes the click do nothing.
                if (bannerInfoLists.get(position).getRemark().equals("course")) {
                    CourseDetailActivityNewActivity.start(getContext(), bannerInfoLists.get(position).getNameEn());
                } else if (bannerInfoLists.get(position).getRemark().equals("school")) {
                    Intent intent = new Intent(getActivity(), SchoolIntroduceActivity.class);
                    intent.putExtra("school_id", Long.parseLong(bannerInfoLists.get(position).getNameEn()));
                    startActivity(intent);
                } else if (bannerInfoLists.get(position).getRemark().equals("web")) {
                    WebActivity.start(getContext(), bannerInfoLists.get(position).getNameEn(), "示例学堂");
                }
            }
        });
        banner.start();

    }
    /**
     * true resets to page 1 and shows LOADING. false moves on to the next page.
     */
    private void getCourseByNet(boolean loadmore){
        // Here true means a fresh load: reset to page 1 and show LOADING. False advances pageNum
        // for the next page.
        if (loadmore){
            pageNum = 1;
            refreshState(LOADING,"");
        }else{
            pageNum++;
        }
        CourseSearchBean searchBean = new CourseSearchBean();
        // Page size 10 matches the pageNum*10 check in showCourses.
        searchBean.setPageSize(10);
        searchBean.setPageNum(pageNum);
        // Fixed class values set one flag: 0 hot, 1 new, 2 recommended. Values 100, 200, 300, 400,
        // 555 and 666 read FILTER_MAP keys 0 to 5 respectively. A missing entry, or any other
        // value, leaves the classify empty.
        switch (courseClass){
            case 0:
                searchBean.setIsHot(1);
                break;
            case 1:
                searchBean.setIsNew(1);
                break;
            case 2:
                searchBean.setIsRecommend(1);
                break;
            case 100:
                if(GlobalField.FILTER_MAP.get(0) != null){
                    searchBean.setCourseClassify(GlobalField.FILTER_MAP.get(0).getFilterId3());
                }
                break;
            case 200:
                if(GlobalField.FILTER_MAP.get(1) != null){
                    searchBean.setCourseClassify(GlobalField.FILTER_MAP.get(1).getFilterId3());
                }
                break;
            case 300:
                if(GlobalField.FILTER_MAP.get(2) != null){
                    searchBean.setCourseClassify(GlobalField.FILTER_MAP.get(2).getFilterId3());
                }
                break;
            case 400:
                if(GlobalField.FILTER_MAP.get(3) != null){
                    searchBean.setCourseClassify(GlobalField.FILTER_MAP.get(3).getFilterId3());
                }
                break;
            case 555:
                if(GlobalField.FILTER_MAP.get(4) != null){
                    searchBean.setCourseClassify(GlobalField.FILTER_MAP.get(4).getFilterId3());
                }
                break;
            case 666:
                if(GlobalField.FILTER_MAP.get(5) != null){
                    searchBean.setCourseClassify(GlobalField.FILTER_MAP.get(5).getFilterId3());
                }
                break;
        }

        // Without a classify from the filter, courseUser 1, 5 or 6 supplies the student, parent or
        // teacher value. Any other courseUser leaves it unset.
        if (TextUtils.isEmpty(searchBean.getCourseClassify())) {
            switch (courseUser) {
                case 1:
                    searchBean.setCourseClassify(GlobalField.student);
                    break;
                case 5:
                    searchBean.setCourseClassify(GlobalField.parent);
                    break;
                case 6:
                    searchBean.setCourseClassify(GlobalField.teacher);
                    break;
            }
        }
        // The result comes back through showCourses or showNetError, which read pageNum to decide
        // between replacing and appending.
        mPresenter.getCourses(searchBean,false);
    }

    /**
     * 设置刷新的属性
     */
    private void initRefresh(){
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
    private void initData(){
        // COURSE_CURRENT_PAGE is shared global state. A slot still holding its own index triggers
        // one load and is then set to -1, so later instances of the same class skip it. Classes
        // under 99 use their own value as the index, classes over 400 (555, 666) share slot 0, and
        // the rest use courseClass/100 - 1.
        if(courseClass < 99){
            if(GlobalField.COURSE_CURRENT_PAGE[courseClass] == courseClass){
                getCourseByNet(true);
                GlobalField.COURSE_CURRENT_PAGE[courseClass] = -1;//只第一次进行设置
            }
        }else if(courseClass > 400){
            if(GlobalField.COURSE_CURRENT_PAGE[0] == 0){
                getCourseByNet(true);
                GlobalField.COURSE_CURRENT_PAGE[0] = -1;
            }
        }else{
            // For example, courseClass 300 gives 300/100 - 1 = 2, so slot 2 must still equal 2 to
            // load.
            int i = (courseClass/100) -1;
            if(GlobalField.COURSE_CURRENT_PAGE[i] == i){
                getCourseByNet(true);
                GlobalField.COURSE_CURRENT_PAGE[i] = -1;//只第一次进行设置
            }
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void showCourses(Courses courses) {
        // Only page 1 clears the list and checks for a null or empty result. An empty first page
        // shows EMPTY and stops there.
        if (pageNum==1){
            if (refreshLayout!=null)
                refreshLayout.finishRefresh();
            list.clear();

            if (courses==null||courses.getCourseList().size()==0){
                adapter.notifyDataSetChanged();
                refreshState(EMPTY,"");
                return;
            }else {
                refreshState(NORMAL, "");
            }

        }
        // Later pages are appended after the rows already shown.
        list.addAll(courses.getCourseList());
        adapter.notifyDataSetChanged();

        // More pages exist while the rows requested so far are fewer than getOutNum. With pageNum
        // 2 and getOutNum 25, 20 < 25 keeps load-more enabled; at pageNum 3, 30 ≥ 25 marks no more
        // data.
        if (pageNum*10<courses.getOutNum()){
            if (refreshLayout!=null)
                refreshLayout.setNoMoreData(false);
        }else{
            if (refreshLayout!=null)
                refreshLayout.setNoMoreData(true);
        }
        if (refreshLayout!=null)
            refreshLayout.finishLoadMore();
    }

    @Override
    public void showNetError(String message) {
        super.showNetError(message);
        // Undoes the increment from a failed load-more, so the next load-more asks for the same
        // page again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
        if (refreshLayout!=null) {
            refreshLayout.finishRefresh();
            // Both are finished because the failed request may have come from either gesture.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(RefreshEvent msg) {
        // msg.message must parse as an integer; only the fragment whose courseClass matches shows
        // its banner again and reloads page 1.
        if(courseClass == Integer.parseInt(msg.message)){
            banner.setVisibility(View.VISIBLE);
            getCourseByNet(true);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(CourseEvent msg) {
        // Every registered instance hides its banner and reloads page 1, whatever its courseClass.
        banner.setVisibility(View.GONE);
    getCourseByNet(true);
}
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }
}
