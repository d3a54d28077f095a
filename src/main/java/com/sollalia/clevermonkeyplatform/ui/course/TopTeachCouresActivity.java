/*
 * Shows courses for one selected category, with an auto-playing banner at the top, a horizontal
 * row of category tags, and a pop-up filter whose choice replaces that tag row. onCreate builds
 * the banner, restores the tag row from values saved in ConstantSP, sets up the course list, then
 * asks CouresFilterModel for the filter tree and TopTeachCouresModel for the first page. Picking a
 * tag or a filter stores its id in courseTpyeId and requests page one again. The models answer
 * through the view callbacks at the end, which replace, append or empty the adapter's data.
 * tagList, seletePostion, selectedId and courseTpyeId are shared by these listeners and have to
 * change together.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseTagAdapter;
import com.sollalia.clevermonkeyplatform.adpter.TopTeachCouresAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.sollalia.clevermonkeyplatform.bean.ImageInfo;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.mvp.model.CouresFilterModel;
import com.sollalia.clevermonkeyplatform.mvp.model.TopTeachCouresModel;
import com.sollalia.clevermonkeyplatform.ui.WebActivity;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolIntroduceActivity;
import com.sollalia.clevermonkeyplatform.utils.DisplayUtils;
import com.sollalia.clevermonkeyplatform.utils.ImageHelperUtils;
import com.sollalia.clevermonkeyplatform.utils.PicassoImageLoader;
import com.sollalia.clevermonkeyplatform.view.ICouresFilterView;
import com.sollalia.clevermonkeyplatform.view.ITopTeachCouresView;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopTeachCouresActivity extends BaseActivity implements ICouresFilterView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ITopTeachCouresView {

    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.im_banner)
    ImageView imBanner;
    @Bind(R.id.rv_tag)
    RecyclerView rvTag;
    @Bind(R.id.rv_course)
    RecyclerView rvCourse;
    @Bind(R.id.layout_banner)
    LinearLayout layoutBanner;
    @Bind(R.id.tv_level)
    TextView tvLevel;

    /**
     * Set only when showPopWindow builds a pop-up; the close button and tag taps dismiss the one
     * built most recently.
     */
    private CustomPopWindow popWindow;
    private CouresFilterModel couresFilterModel;
    private TopTeachCouresModel topTeachCouresModel;
    private TopTeachCouresAdapter adapter;
    /**
     * Values passed to the banner's image loader, one per entry of bannerInfoLists and in the same
     * order, so a clicked banner position indexes both lists.
     */
    private List<String> bannerImgLists = new ArrayList<>();
    private List<ImageInfo> bannerInfoLists = new ArrayList<>();

    private CourseTagAdapter tagAdapter;
    /**
     * Categories shown in the horizontal tag row; the same list is saved as JSON in ConstantSP
     * when a filter is chosen and read back at start.
     */
    private List<CourseTagNew> tagList = new ArrayList<>();
    /**
     * Index in tagList of the tag that is currently checked; reset to 0 when a filter replaces the
     * list, because the first new tag is then checked.
     */
    private int seletePostion = 0;
    /**
     * Filter tree taken from the STUDENT_COURSE entry of the filter response; it stays empty until
     * couresFilteSucces runs.
     */
    private List<CourseTagNew> courseTagNewList = new ArrayList<>();
    /**
     * Id of the filter last chosen in the pop-up, restored from ConstantSP; the pop-up highlights
     * the option whose id matches it.
     */
    private Integer selectedId = -1;
    /**
     * Category id sent with every course request, as a string; it stays empty when no saved tag
     * list exists.
     */
    private String courseTpyeId = "";
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topteach_coures);
        // Binding has to come first because every init method below uses the bound fields.
        // initTagList also has to run before initModle, since the first request sends the
        // courseTpyeId that initTagList sets.
        ButterKnife.bind(this);
        initBanner();
        initTagList();
        initRecycleView();
        initModle();
    }


    @OnClick({R.id.btn_back, R.id.iv_collect, R.id.tv_level})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_collect:
                startActivity(new Intent(this, CourseSearchActivity.class));
                break;
            case R.id.tv_level:
                // The pop-up reads fixed positions of courseTagNewList, so the tap does nothing
                // until filter data has arrived.
                if(courseTagNewList.size() > 0){
                    showPopWindow();
                }
                break;
        }
    }

    private void initBanner() {
        // Each entry's remark decides what a banner click opens, and its nameEn carries the target
        // for that page.
        bannerInfoLists = ImageHelperUtils.imgList("课程轮播图");
        for (ImageInfo info : bannerInfoLists) {
            bannerImgLists.add(info.getNameCh());
            Log.e("CXB", "========>" + info.getNameCh());
        }
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(0);
        //设置图片集合
        banner.setImages(bannerImgLists);
        //设置点击事件

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // "course" sends nameEn as a course id, "school" parses it as a long school id
                // (parseLong throws on a non-numeric value), and "web" hands it to WebActivity.
                // Any other remark makes the click do nothing.
                if (bannerInfoLists.get(position).getRemark().equals("course")) {
                    CourseDetailActivityNewActivity.start(TopTeachCouresActivity.this, bannerInfoLists.get(position).getNameEn());
                } else if (bannerInfoLists.get(position).getRemark().equals("school")) {
                    Intent intent = new Intent(TopTeachCouresActivity.this, SchoolIntroduceActivity.class);
                    intent.putExtra("school_id", Long.parseLong(bannerInfoLists.get(position).getNameEn()));
                    startActivity(intent);
                } else if (bannerInfoLists.get(position).getRemark().equals("web")) {
                    WebActivity.start(TopTeachCouresActivity.this, bannerInfoLists.get(position).getNameEn(), "星河学堂");
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    private void initRecycleView() {
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopTeachCouresAdapter(R.layout.item_course_list_new, this);
        rvCourse.setAdapter(adapter);
        // The refresh layout only handles pull-to-refresh; further pages come from the adapter's
        // own load-more, which is attached to rvCourse and calls onLoadMoreRequested.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvCourse);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data holds CourseBean items; the course id goes to the detail page
                // under the key "courseId".
                CourseBean courseBean = (CourseBean) adapter.getData().get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("courseId", courseBean.getCousrseId());
                openActivityWithData(CourseDetailActivityNewActivity.class, map);
            }
        });
    }

    private void initModle() {
        couresFilterModel = new CouresFilterModel();
        // The filter result only fills courseTagNewList. It does not redraw the tag row, which
        // keeps the list restored from ConstantSP.
        couresFilterModel.getCouresFilter(this);
        topTeachCouresModel = new TopTeachCouresModel();
        getCourseByNet(true);
    }

    /**
     * 初始化标签
     */
    private void initTagList() {
        // The saved value is JSON for a List<CourseTagNew>, written when a filter is tapped; the
        // TypeToken supplies the element type that Gson cannot get from List alone.
        if (!ConstantSP.Companion.getCourseFilterData().isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<CourseTagNew>>() {
            }.getType();
            tagList = gson.fromJson(ConstantSP.getCourseFilterData(), type);
        }
        // Restoring the id and name keeps the pop-up highlight and the tv_level label from the
        // last visit.
        selectedId = ConstantSP.getSelectedId();
        if (!ConstantSP.getSelectedName().isEmpty()) {
            tvLevel.setText(ConstantSP.getSelectedName());
        }
        if (tagList != null && tagList.size() > 0) {
            // The first saved tag becomes the starting category; the listener below assumes this
            // tag is the checked one at seletePostion 0.
            courseTpyeId = tagList.get(0).getIdDictionary() + "";
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTag.setLayoutManager(manager);
        tagAdapter = new CourseTagAdapter(R.layout.item_course_tag, this);
        rvTag.setAdapter(tagAdapter);
        if (tagList != null && tagList.size() > 0) {
            tagAdapter.setNewData(tagList);
        }

        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tag that is already checked is ignored, so it does not trigger a
                // reload. Example: with tag 0 checked, tapping tag 2 checks tag 2, unchecks tag 0,
                // sets seletePostion to 2, and requests page one for tag 2's id.
                if (tagList.get(position).isCheck()) {
                    return;
                } else {
                    tagList.get(position).setCheck(true);
                    tagList.get(seletePostion).setCheck(false);
                    seletePostion = position;
                    tagAdapter.notifyDataSetChanged();
                    courseTpyeId = tagList.get(position).getIdDictionary() + "";
                    getCourseByNet(true);
                }
            }
        });
    }

    /**
     * 弹出筛选条件
     */
    private void showPopWindow() {
        // A new view and pop-up are built on every call, so the highlight always reflects the
        // current selectedId.
        View tagView = LayoutInflater.from(this).inflate(R.layout.pop_course_filter, null);

        ImageView imgClose = (ImageView) tagView.findViewById(R.id.img_close);
        TagFlowLayout flowInternational = (TagFlowLayout) tagView.findViewById(R.id.flow_international);
        TextView titleOne = (TextView) tagView.findViewById(R.id.tv_home_title_one);
        TextView titleTwo = (TextView) tagView.findViewById(R.id.tv_home_title_two);
        TextView titleThree = (TextView) tagView.findViewById(R.id.tv_home_title_three);
        TagFlowLayout flowOne = (TagFlowLayout) tagView.findViewById(R.id.flow_one);
        TagFlowLayout flowTwo = (TagFlowLayout) tagView.findViewById(R.id.flow_two);
        TagFlowLayout flowThree = (TagFlowLayout) tagView.findViewById(R.id.flow_three);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
        //初始化筛选项
        titleOne.setText(courseTagNewList.get(1).getChild().get(0).getNameCh());
        titleTwo.setText(courseTagNewList.get(1).getChild().get(1).getNameCh());
        titleThree.setText(courseTagNewList.get(1).getChild().get(2).getNameCh());
        // Entry 0 of courseTagNewList fills the top flow layout, and the first three children of
        // entry 1 each supply a title and the options of one flow layout. This needs at least two
        // entries, with at least three children under entry 1.
        initFlowLayout(flowInternational, courseTagNewList.get(0).getChild());
        initFlowLayout(flowOne, courseTagNewList.get(1).getChild().get(0).getChild());
        initFlowLayout(flowTwo, courseTagNewList.get(1).getChild().get(1).getChild());
        initFlowLayout(flowThree, courseTagNewList.get(1).getChild().get(2).getChild());
        // The pop-up spans the screen width, is 500 dp tall, dims the background and opens just
        // below tv_level.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(tagView)
                .enableBackgroundDark(true)
                .size(DisplayUtils.getScreenWidth(this), DisplayUtils.dp2px(this, 500))
                .create();
        popWindow.showAsDropDown(tvLevel, 0, 0);
    }

    private void initFlowLayout(TagFlowLayout flowLayout, final List<CourseTagNew> filters) {
        flowLayout.setAdapter(new TagAdapter<CourseTagNew>(filters) {
            @Override
            public View getView(FlowLayout parent, int position, final CourseTagNew ctn) {
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(TopTeachCouresActivity.this).inflate(R.layout.tv_filter_course, flowLayout, false);
                TextView tv = (TextView) layout.findViewById(R.id.tv_tag);
                // Each tag view starts unselected and gets the accent colour only when its id
                // matches selectedId, which marks the previously chosen filter.
                tv.setSelected(false);
                Log.e(TAG, "==============> filters=" + filters.get(position).getIdDictionary());
                if (selectedId == filters.get(position).getIdDictionary()) {
                    tv.setSelected(true);
                    tv.setTextColor(ContextCompat.getColor(TopTeachCouresActivity.this, R.color.colorAccent));
                }
                tv.setText(ctn.getNameCh());
                return layout;
            }
        });
        //点击选中
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            // The tapped option's children become the new tag row, and only the first is checked,
            // to match seletePostion being reset to 0. The option therefore needs at least one
            // child. Example: children A, B and C give tagList [A checked, B, C] and set
            // courseTpyeId to A's id, followed by a reload.
            tagList.clear();
            for (CourseTagNew cTG : filters.get(position).getChild()) {
                cTG.setCheck(false);
            }

            filters.get(position).getChild().get(0).setCheck(true);

            for (CourseTagNew cTG : filters.get(position).getChild()) {
                tagList.add(cTG);
            }
            String keyStr = new Gson().toJson(tagList);
            // The list, label and id saved here are what initTagList reads on the next start.
            ConstantSP.Companion.setCourseFilterData(keyStr);
            seletePostion = 0;
            tagAdapter.setNewData(tagList);
            popWindow.dissmiss();
            tvLevel.setText(filters.get(position).getNameCh());
            ConstantSP.Companion.setSelectedName(tvLevel.getText().toString());

            selectedId = filters.get(position).getIdDictionary();
            ConstantSP.Companion.setSelectedId(selectedId);
            courseTpyeId = tagList.get(0).getIdDictionary() + "";
            getCourseByNet(true);
            Log.e(TAG, "==============> selectedId=" + selectedId);
            return true;
        });

    }


    private void getCourseByNet(boolean isRefresh) {
        // isRefresh is passed on unchanged: pull-to-refresh and tag or filter changes pass true,
        // and the adapter's load-more passes false.
        topTeachCouresModel.getTopTeachCouresList(courseTpyeId, isRefresh, this);
    }

    @Override
    public void couresFilteSucces(List<CourseTagNew> list) {
        // Only the first STUDENT_COURSE entry is used. Its children are appended, not substituted,
        // so a second successful response would add them again.
        for (CourseTagNew courseTagNew : list) {
            if (courseTagNew.getType().equals("STUDENT_COURSE")) {
                courseTagNewList.addAll(courseTagNew.getChild());
                break;
            }

        }

    }

    @Override
    public void couresFilteFailed() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getCourseByNet(true);
    }

    @Override
    public void onLoadMoreRequested() {
        getCourseByNet(false);
    }

    @Override
    public void loadNoMore(boolean isRefresh) {
        // Tells the adapter that no further pages exist, so it stops calling onLoadMoreRequested.
        adapter.loadMoreEnd(isRefresh);
    }

    @Override
    public void loadData(List<CourseBean> courseBeans) {
        // A first-page result replaces the list, while loadMoreData appends the next page after
        // the current items.
        adapter.setNewData(courseBeans);
    }

    @Override
    public void loadMoreData(List<CourseBean> courseBeans) {
        adapter.addData(courseBeans);
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void dismissRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setNodata() {
        // The list is emptied before the empty view is shown, so that the view appears;
        // mNodataView and mNodataTvMsg are inherited.
        adapter.setNewData(new ArrayList<>());
        mNodataTvMsg.setText(R.string.no_course);
        adapter.setEmptyView(mNodataView);
    }


    @Override
    public void setError(String msg) {
        // Works like setNodata, but shows the message passed in instead of the fixed no-course
        // text.
        adapter.setNewData(new ArrayList<>());
        mNodataTvMsg.setText(msg);
        adapter.setEmptyView(mNodataView);
    }

    @Override
    public void setLoading() {

    }

}
