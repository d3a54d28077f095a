/*
 * Runs the course search screen. The user enters a keyword or taps a hot tag, history tag or tip
 * suggestion, and search() then records history, resets pageNum and asks CoursePresenter for a
 * page of 10 courses. showCourses fills resultList, which is shared with resultAdpter, and picks a
 * footer state through setMoreDataState; the load-more and collapse footers then move pageNum up
 * or back to 1. At startup HotPresenter and MightLikePresenter are queried, and their replies land
 * in showHots, which refreshes the locally cached hot tags, and showMightLikes, which fills the
 * recommend grid. searchWords is the keyword every path reads, kept in step with the text field by
 * a TextWatcher.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseListAdapter;
import com.sollalia.clevermonkeyplatform.adpter.CourseSearchResultAdapter;
import com.sollalia.clevermonkeyplatform.adpter.GeoAdapter;
import com.sollalia.clevermonkeyplatform.adpter.RecommendAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.bean.CourseSearchBean;
import com.sollalia.clevermonkeyplatform.bean.Courses;
import com.sollalia.clevermonkeyplatform.bean.GeoBean;
import com.sollalia.clevermonkeyplatform.dao.CourseHistory;
import com.sollalia.clevermonkeyplatform.dao.HotCourse;
import com.sollalia.clevermonkeyplatform.db.CourseHistoryUtils;
import com.sollalia.clevermonkeyplatform.db.HotCourseUtils;
import com.sollalia.clevermonkeyplatform.mvp.course.hot.HotContract;
import com.sollalia.clevermonkeyplatform.mvp.course.hot.HotPresenter;
import com.sollalia.clevermonkeyplatform.mvp.course.list.CourseContract;
import com.sollalia.clevermonkeyplatform.mvp.course.list.CoursePresenter;
import com.sollalia.clevermonkeyplatform.mvp.course.mightlike.MightLikeContract;
import com.sollalia.clevermonkeyplatform.mvp.course.mightlike.MightLikePresenter;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.lanlador.base.utils.AllUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseSearchActivity extends BaseActivity implements HotContract.IHotView, CourseContract.ICourseView, MightLikeContract.IMightLikeView {

    /**
     * The values match the states setMoreDataState takes: 0 no data, 1 no more, 2 load more, 3
     * loading. The code passes the literals directly.
     */
    private static final int STATE_HASMORE = 2;
    private static final int STATE_LOADING = 3;
    private static final int STATE_NODATA = 0;
    private static final int STATE_NOMORE = 1;
    private static final String TAG = "CourseSearchActivity";
    @Bind(R.id.et_search_content)
    ClearEditText etSearchContent;
    @Bind(R.id.iv_collect)
    ImageView ivSearch;
    @Bind(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    @Bind(R.id.rl_might_like)
    RelativeLayout rlMightLike;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.rv_courses)
    RecyclerView recyclerView;
    @Bind(R.id.ll_search_tip)
    RelativeLayout llSearchTip;
    @Bind(R.id.tv_hot_search)
    TextView tvHotSearch;
    @Bind(R.id.btn_refresh_hot)
    ImageView btnRefresh;
    @Bind(R.id.id_flowlayout_hot)
    TagFlowLayout flowlayoutHot;
    @Bind(R.id.btn_del_his)
    ImageView btnDelHis;
    @Bind(R.id.rl_history)
    RelativeLayout rlHistory;
    @Bind(R.id.id_flowlayout_his)
    TagFlowLayout flowlayoutHis;
    @Bind(R.id.ll_search_input)
    LinearLayout llSearchInput;
    @Bind(R.id.rv_results)
    RecyclerView rvResults;
    @Bind(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @Bind(R.id.grid_recommend)
    GridView gridRecommend;
    @Bind(R.id.scrollView_reslut)
    ScrollView scrollViewReslut;
    @Bind(R.id.rl_open)
    RelativeLayout rlOpen;
    @Bind(R.id.rl_close)
    RelativeLayout rlClose;
    @Bind(R.id.rl_loading)
    RelativeLayout rlLoading;
    @Bind(R.id.tv_nomore_data)
    TextView tvNomoreData;
    @Bind(R.id.iv_empty)
    TextView ivEmpty;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btn_refresh_might_like)
    ImageView btnRefreshMightLike;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.rl_hot)
    RelativeLayout rlHot;

    private TagAdapter<CourseHistory> hisAdpter;
    private CourseHistoryUtils utils;
    /**
     * The list backing hisAdpter. updateHistory refills it in place and reverses the order the
     * database returns.
     */
    private List<CourseHistory> historys = new ArrayList<>();
    /**
     * The list backing hotAdpter. It is refilled in place from the hot-course table, both at
     * startup and after each server reply.
     */
    private List<HotCourse> hots = new ArrayList<>();

    private HotPresenter mPresenter;
    private HotCourseUtils HotCourseUtils;
    private MightLikePresenter lPresenter;
    private TagAdapter<HotCourse> hotAdpter;
    private List<GeoBean> lists = new ArrayList<>();
    private GeoAdapter adpter;
    /**
     * Holds the current keyword. afterTextChanged keeps it in sync with the text field, and the
     * tag handlers set it directly before calling setText.
     */
    private String searchWords;
    private CoursePresenter sPresenter;
    /**
     * Shared by reference with resultAdpter. It must be changed in place and followed by a notify
     * call, never replaced.
     */
    private List<CourseBean> resultList = new ArrayList<>();
    private CourseListAdapter adapter;
    private CourseSearchResultAdapter resultAdpter;
    /**
     * The next page to request. It starts at 1, rises by one per "load more", and drops back to 1
     * on collapse or a new search.
     */
    private int pageNum = 1;
    /**
     * Shared with reAdapter and filled only by showMightLikes.
     */
    private List<CourseBean> reList = new ArrayList<>();
    private RecommendAdapter reAdapter;
    private ObjectAnimator animatorRefresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_search);
        // Binding must happen after setContentView, and initView needs the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mPresenter = new HotPresenter(this);
        lPresenter = new MightLikePresenter(this);
        sPresenter = new CoursePresenter(this);
        // Both requests start as soon as the screen opens. Their results arrive later through
        // showHots and showMightLikes, by which time the adapters created below already exist.
        mPresenter.getHots();
        lPresenter.getMightLike();

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With empty input the action is consumed and nothing is searched; after a search it
                // returns false, so the event is not consumed.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(TextUtils.isEmpty(searchWords)){
                        showToast(getString(R.string.please_input_keywords_first));
                        return true;
                    }
                    search(true);
                }
                return false;
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears the stored results and hides the result area. Any
                // non-empty text only updates searchWords and does not search.
                searchWords = s.toString();
                if(s.length() == 0){
                    resultList.clear();
                    scrollViewReslut.setVisibility(View.GONE);
                }
            }
        });

        initHots();
        initHistory();
        initTipRecyclerView();
        initResultRecyclerView();
        initRecommendGrid();
    }

    private void initRecommendGrid() {
        // Tapping a recommended course opens its detail screen and closes this one.
        reAdapter = new RecommendAdapter(mActivity, reList, new RecommendAdapter.RecommendCallback() {
            @Override
            public void toCourse(Long courseId) {
                toCourseDetail(courseId);
            }
        });
        gridRecommend.setAdapter(reAdapter);
    }

    private void toCourseDetail(Long courseId) {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("courseId", courseId);
        // openActivityWithData receives the id under the key courseId. The finish that follows
        // removes the search screen, so going back skips it.
        openActivityWithData(CourseDetailActivityNewActivity.class, postMap);
        finish();
    }

    private void initResultRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvResults.setLayoutManager(layoutManager);

        resultAdpter = new CourseSearchResultAdapter(mActivity, resultList, new CourseSearchResultAdapter.SearchCallback() {
            @Override
            public void toCourseDetail(long courseId) {
                // Result rows open the detail screen through start, with the id converted to a
                // string. This screen is not finished, so back returns to the results.
                CourseDetailActivityNewActivity.start(mActivity, courseId + "");
            }
        });
        // With nested scrolling disabled, the RecyclerView does not pass scroll events to a
        // scrolling parent.
        rvResults.setNestedScrollingEnabled(false);
        rvResults.setAdapter(resultAdpter);
    }

    private void initTipRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives searchWords as it stands at construction time. Later edits to the
        // field do not reach it through this argument.
        adpter = new GeoAdapter(mActivity, lists, searchWords ,new GeoAdapter.GeoCallback() {
            @Override
            public void toSearch(String name) {
                // setText fires afterTextChanged, which updates searchWords before search(true)
                // reads it and saves it to history.
                etSearchContent.setText(name);
                search(true);
            }
        });
        recyclerView.setAdapter(adpter);
    }

    private void initHots() {
        // Hot tags are first loaded from the local table so they can show before the server reply
        // arrives.
        HotCourseUtils = new HotCourseUtils(MyApplication.getInstance());
        List<HotCourse> tempList = HotCourseUtils.queryAllHotCourse();
        hots.addAll(tempList);
        hotAdpter = new TagAdapter<HotCourse>(hots) {
            @Override
            public View getView(FlowLayout parent, int position, HotCourse hot) {
                RelativeLayout tv = (RelativeLayout) LayoutInflater.from(CourseSearchActivity.this)
                        .inflate(R.layout.tv, flowlayoutHot, false);
                TextView textView = tv.findViewById(R.id.tv);
                textView.setText(hot.getValue());
                return tv;
            }
        };
        flowlayoutHot.setAdapter(hotAdpter);

        // A hot tag sets the global search type to name and searches with isHistory false, so the
        // keyword is not saved to history.
        flowlayoutHot.setOnTagClickListener((view, i, flowLayout) -> {
            searchWords = hots.get(i).getValue();
            etSearchContent.setText(searchWords);
            GlobalField.searchType = GlobalField.SEARCH_BY_NAME;
            search(false);
            return true;
        });
    }

    private void initHistory() {
        utils = new CourseHistoryUtils(MyApplication.getInstance());
        hisAdpter = new TagAdapter<CourseHistory>(historys) {
            @Override
            public View getView(FlowLayout parent, int position, CourseHistory history) {
                RelativeLayout tv = (RelativeLayout) LayoutInflater.from(CourseSearchActivity.this)
                        .inflate(R.layout.tv, flowlayoutHis, false);
                TextView textView = tv.findViewById(R.id.tv);
                textView.setText(history.getKeyWords());
                return tv;
            }
        };
        flowlayoutHis.setAdapter(hisAdpter);
        // A history tag searches without saving again, since the keyword is already stored.
        flowlayoutHis.setOnTagClickListener((view, i, flowLayout) -> {
            searchWords = historys.get(i).getKeyWords();
            etSearchContent.setText(searchWords);
            search(false);
            return true;
        });

        updateHistory();
    }

    /**
     * Reloads the whole history from the database rather than editing the list. The section is
     * hidden when the history is empty, for example right after deleteAll, and hisAdpter is
     * notified because it holds this same list.
     */
    private void updateHistory() {
        historys.clear();
        List<CourseHistory> tempList = utils.queryAllCourseHistory();
        historys.addAll(tempList);
        Collections.reverse(historys);
        if (historys.size() == 0) {
            rlHistory.setVisibility(View.GONE);
        } else {
            rlHistory.setVisibility(View.VISIBLE);
        }
        hisAdpter.notifyDataChanged();
    }

    /**
     * Gives the icon a one-off 1 s rotation from 0 to 360 degrees. This is only visual; the
     * refresh request runs on its own, and each call replaces animatorRefresh with a new animator.
     */
    private void startAnimate(View view) {
        animatorRefresh = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animatorRefresh.setRepeatCount(0);
        animatorRefresh.setDuration(1000);
        animatorRefresh.setInterpolator(new AccelerateInterpolator());
        animatorRefresh.start();
    }

    @OnClick({R.id.btn_del_his, R.id.tv_cancel, R.id.btn_refresh_hot, R.id.iv_collect,
            R.id.rl_open, R.id.rl_close, R.id.btn_refresh_might_like})
    public void onViewClicked(View view) {
        // Handles the seven ids wired in the view binder.
        switch (view.getId()) {
            case R.id.tv_cancel:
                AllUtils.hideKeyBoard(mActivity);
                finish();
                break;
            case R.id.btn_del_his:
                showTip();
                break;
            case R.id.btn_refresh_hot:
                startAnimate(btnRefresh);
                mPresenter.getHots();
                break;
            case R.id.iv_collect:
                // The search icon refuses to search while the keyword is null or empty, the same
                // check the keyboard search action makes.
                if(TextUtils.isEmpty(searchWords)){
                    showToast(getString(R.string.please_input_keywords_first));
                    return;
                }
                search(true);
                break;
            case R.id.rl_open:
                // Load more moves to the next page and requests it. State 3 shows the loading row
                // until showCourses or showNetError replaces it, and showCourses appends because
                // pageNum is then above 1.
                pageNum++;
                searchByNet();
                setMoreDataState(3);
                break;
            case R.id.rl_close:
                // Collapse trims the list back to the first page and resets pageNum. For example,
                // 30 loaded rows become 10 with pageNum 1, and state 2 offers load more again,
                // which then requests page 2.
                pageNum = 1;
                leftCountData();
                resultAdpter.notifyDataSetChanged();
                setMoreDataState(2);
                break;
            case R.id.btn_refresh_might_like:
                startAnimate(btnRefreshMightLike);
                // With more than 4 recommendations their order is shuffled. With 4 or fewer the
                // order is left as is, and the adapter is refreshed with the same list either way.
                if(reList.size() > 4){
                    Collections.shuffle(reList);
                }
                reAdapter.setLists(reList);
                break;
            default:
                break;
        }
    }

    private void showTip() {
        new QMUIDialog.MessageDialogBuilder(mActivity)
                .setTitle(R.string.tip)
                .setMessage(R.string.be_sure_to_delete)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, R.string.confirm, QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The dialog closes whether or not deleteAll succeeds. On success
                        // updateHistory empties the tags and hides the history section; on failure
                        // a toast is shown and the history is left as it was.
                        if (utils.deleteAll()) {
                            updateHistory();
                        } else {
                            showToast(getString(R.string.failed_clear_history));
                        }
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    // 只保留前10条结果
    private void leftCountData() {
        // Removes entries from the end down to index 10, keeping indices 0–9. For example, 25 rows
        // lose indices 24 through 10; with 10 or fewer rows the loop does not run.
        for (int i = resultList.size() - 1; i >= 10; i--) {
            resultList.remove(i);
        }
    }


    //搜索关键字
    private void search(boolean isHistory) {
        // Only the isHistory path writes a record. A keyword already stored is not inserted again
        // and keeps its old timestamp, and updateHistory runs on both paths.
        AllUtils.hideKeyBoard(mActivity);
        //存入查询历史
        if (isHistory) {
            CourseHistory history = new CourseHistory();
            history.setKeyWords(searchWords);
            history.setTimeStamp(System.currentTimeMillis());
            if (!utils.queryIsExist(searchWords)) {
                utils.insertCourseHistory(history);
            }
        }
        //更新
        updateHistory();

        //查询服务器
        pageNum = 1;
        // pageNum is reset to 1 before the request so that showCourses replaces the list instead
        // of appending to it.
        searchByNet();
    }

    private void searchByNet() {
        CourseSearchBean courseSearchBean = new CourseSearchBean();
        // The page size of 10 must match the 10 used in showCourses' has-more test and in
        // leftCountData, or paging and collapse fall out of step.
        courseSearchBean.setPageSize(10);
        courseSearchBean.setPageNum(pageNum);
        courseSearchBean.setCourseName(searchWords);

        sPresenter.getCourses(courseSearchBean, true);
    }

    @Override
    public void showHots(List<HotCourse> hotCourses) {
        // 去掉空的热搜
        for (int i = hotCourses.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(hotCourses.get(i).getValue())) {
                hotCourses.remove(i);
            }
        }
        // The server reply replaces the cached table completely. The list is then reloaded from
        // the table, so hots shows exactly what was stored.
        HotCourseUtils.deleteAll();
        HotCourseUtils.insertMultHotCourse(hotCourses);

        List<HotCourse> tempList = HotCourseUtils.queryAllHotCourse();
        hots.clear();
        hots.addAll(tempList);
        if (hots.size() == 0) {
            rlHot.setVisibility(View.GONE);
        } else {
            rlHot.setVisibility(View.VISIBLE);
        }
        hotAdpter.notifyDataChanged();

    }

    @Override
    public void showNetError(String err) {
        showToast(err);
        // The page number is rolled back only when a load-more was pending, meaning the loading
        // row is visible and pageNum is above 1. For example, a failed page 3 sets pageNum to 2
        // and shows load more, so a retry asks for page 3 again; a failed first page only shows
        // the toast.
        if (rlLoading.getVisibility() == View.VISIBLE && pageNum > 1) {
            pageNum--;
            setMoreDataState(2);
        }
    }

    @Override
    public void showCourses(Courses mData) {
        // The result area is made visible on every reply, including an empty one.
        scrollViewReslut.setVisibility(View.VISIBLE);
        // 首次加载无数据
        if (pageNum == 1) {
            resultList.clear();
            // An empty first page clears the list and shows the empty view. An empty later page
            // appends nothing and falls through to the has-more check.
            if (mData.getCourseList().size() == 0) {
                resultAdpter.notifyDataSetChanged();
                setMoreDataState(0);
                return;
            }
        }
        resultList.addAll(mData.getCourseList());
        resultAdpter.notifyDataSetChanged();

        // Has-more compares the rows requested so far with getOutNum(). With 25: page 1 gives 10 <
        // 25, state 2; page 2 gives 20 < 25, state 2; page 3 gives 30 < 25 false, state 1, and
        // collapse shows because pageNum is 3. With 10, page 1 gives state 1 and collapse stays
        // hidden.
        if (pageNum * 10 < mData.getOutNum()) {
            setMoreDataState(2);
        } else {
            setMoreDataState(1);
        }
    }

    /**
     * 设置数据显示
     *
     * @param state 0-无数据     1-没有更多数据  2-点击加载更多     3-正在加载
     */
    private void setMoreDataState(int state) {
        // Every case sets all five footer views, so the result does not depend on the previous
        // state. Any other value leaves them unchanged.
        switch (state) {
            case 0:// 无数据
                rlLoading.setVisibility(View.GONE);
                rlOpen.setVisibility(View.GONE);
                rlClose.setVisibility(View.GONE);
                tvNomoreData.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                break;
            case 1:// 没有更多数据
                rlLoading.setVisibility(View.GONE);
                rlOpen.setVisibility(View.GONE);
                // Collapse is offered only once more than one page has been loaded, since a single
                // page has nothing to trim.
                if(pageNum == 1){
                    rlClose.setVisibility(View.GONE);
                }else {
                    rlClose.setVisibility(View.VISIBLE);
                }
                tvNomoreData.setVisibility(View.VISIBLE);
                ivEmpty.setVisibility(View.GONE);
                break;
            case 2:// 点击加载更多
                rlLoading.setVisibility(View.GONE);
                rlOpen.setVisibility(View.VISIBLE);
                rlClose.setVisibility(View.GONE);
                tvNomoreData.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.GONE);
                break;
            case 3:// 正在加载
                rlLoading.setVisibility(View.VISIBLE);
                rlOpen.setVisibility(View.GONE);
                rlClose.setVisibility(View.GONE);
                tvNomoreData.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMightLikes(List<CourseBean> mMightLikeBeans) {
        // The contents are replaced in place because reAdapter holds this list. The section is
        // hidden when the reply is empty.
        reList.clear();
        reList.addAll(mMightLikeBeans);
        if(reList.size() == 0){
            rlMightLike.setVisibility(View.GONE);
        }else {
            rlMightLike.setVisibility(View.VISIBLE);
        }
        reAdapter.notifyDataSetChanged();
    }

}
