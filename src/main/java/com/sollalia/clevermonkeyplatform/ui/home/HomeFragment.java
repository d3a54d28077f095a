/*
 * Drives the app's home screen: a banner carousel, school, country and city totals, a
 * recommended-school list, a hot-course list, a search box and a current-city label. init wires
 * everything up. It starts requests through presenters and a model, which answer through the view
 * interfaces this class implements (showCounts, showHotsCourses, showRecommendSchool), and it
 * starts a one-shot location fix that reports back through onLocationGet or onLocationFail. City
 * state is shared with other screens through static GlobalField values and persisted under the
 * cache keys locate_city and locate_country. An EventBus registration made in init is removed in
 * onDestroyView, and a RefreshCouresListEvent in between reloads the hot courses.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.HomeGridAdapter;
import com.sollalia.clevermonkeyplatform.adpter.HomeListAdapter;
import com.sollalia.clevermonkeyplatform.adpter.MainTopTeacherCourseAdapter;
import com.sollalia.clevermonkeyplatform.adpter.RecommendCourseAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.CountBean;
import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse;
import com.sollalia.clevermonkeyplatform.bean.HotSchool;
import com.sollalia.clevermonkeyplatform.bean.HotSchoolBean;
import com.sollalia.clevermonkeyplatform.bean.ImageInfo;
import com.sollalia.clevermonkeyplatform.bean.ListRequestBody;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.sollalia.clevermonkeyplatform.bean.event.RefreshCouresListEvent;
import com.sollalia.clevermonkeyplatform.bean.event.SearchSchoolEvent;
import com.sollalia.clevermonkeyplatform.location.OnLocationGetListener;
import com.sollalia.clevermonkeyplatform.location.PositionEntity;
import com.sollalia.clevermonkeyplatform.mvp.course.homehot.HomeHotContract;
import com.sollalia.clevermonkeyplatform.mvp.course.homehot.HomeHotPresenter;
import com.sollalia.clevermonkeyplatform.mvp.model.RecommendSchoolModel;
import com.sollalia.clevermonkeyplatform.mvp.school.count.CountContract;
import com.sollalia.clevermonkeyplatform.mvp.school.count.CountPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.hotSearch.HotSearchContract;
import com.sollalia.clevermonkeyplatform.mvp.school.hotSearch.HotSearchPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.hotschool.HotSchoolContract;
import com.sollalia.clevermonkeyplatform.task.MyLocationListener;
import com.sollalia.clevermonkeyplatform.ui.WebActivity;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.sollalia.clevermonkeyplatform.ui.course.RecommendedCourseActivity;
import com.sollalia.clevermonkeyplatform.ui.course.TopTeachCouresActivity;
import com.sollalia.clevermonkeyplatform.ui.school.ChooseNationActivity;
import com.sollalia.clevermonkeyplatform.ui.school.LinkToEliteSchoolActivity;
import com.sollalia.clevermonkeyplatform.ui.school.RecommendSchoolListActivity;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolActivity;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolDetailActivity;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolIntroduceActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.AllPacketActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.FamousTeachersOneToOneActivity;
import com.sollalia.clevermonkeyplatform.utils.ImageHelperUtils;
import com.sollalia.clevermonkeyplatform.utils.LogUtils;
import com.sollalia.clevermonkeyplatform.utils.PicassoImageLoader;
import com.sollalia.clevermonkeyplatform.view.IRecommendSchoolView;
import com.sollalia.clevermonkeyplatform.widget.ClearEditText;
import com.lanlador.base.utils.AllUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter, model and location callback interfaces so that each data source can
 * push its results straight into this fragment's views.
 */
public class HomeFragment extends LazyloadFragment implements
        HotSearchContract.IHotSearchView, CountContract.ICountView, OnLocationGetListener,
        HotSchoolContract.IHotSchoolView, HomeHotContract.IHomeHotView, IRecommendSchoolView {

    /**
     * Display states passed to setShowCity; the values matter only as switch labels there.
     */
    private static final short TYPE_LOCAL_SUC=0;
    private static final short TYPE_LOCAL_FAILED=1;
    private static final short TYPE_LOCATING=2;


    /**
     * These fields are filled by HomeFragment$$ViewBinder when the layout is bound and set back to
     * null on unbind.
     */
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.iv_msg)
    ImageView ivBackSearch;
    @Bind(R.id.et_search_content)
    ClearEditText etSearchContent;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Shows recommended schools through listAdapter; the ic_turn_list click swaps it with
     * gridView.
     */
    @Bind(R.id.rv_hot_schools)
    RecyclerView rv;
    @Bind(R.id.ic_turn_list)
    ImageView icTurnList;
    /**
     * Only shown or hidden in this class; the ic_turn_list toggle makes it the alternative to rv.
     */
    @Bind(R.id.grid_hot_school)
    RecyclerView gridView;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.emptyView)
    QMUIEmptyView mEmptyView;

    @Bind(R.id.tv_school_count)
    TextView tvSchoolCount;
    @Bind(R.id.tv_country_count)
    TextView tvCountryCount;
    @Bind(R.id.tv_city_count)
    TextView tvCityCount;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recyclerView_recommend)
    RecyclerView recyclerView;

    private HotSearchPresenter mPresenter;
    private HomeListAdapter listAdapter;
    private HomeGridAdapter gridAdapter;
    private List<String> images=new ArrayList<>();
    /**
     * 首页推荐学校列表
     */
    private List<SchoolListBean> lists = new ArrayList<>();
    private CountPresenter cPresenter;
    /**
     * Created in initLocation. Its start is gated on the location permission, and it is stopped
     * after the first fix and again in onDestroyView.
     */
    private LocationClient mLocationClient = null;
    private BDAbstractLocationListener myListener;

    private HomeHotPresenter hhPresenter;
    /**
     * Half the banner's measured height, filled in after the first layout pass by initTrans.
     */
    private int bannerHeight;

    private  MainTopTeacherCourseAdapter mainTopTeacherCourseAdapter;

    /**
     * Backing list for mainTopTeacherCourseAdapter; the item click handler indexes into it, so it
     * must hold the same items in the same order as the adapter.
     */
    private List<HomeHotCourse> hotCourses = new ArrayList<>();

    /**
     * setBannerData appends each banner item's getNameCh value here and hands the list to the
     * banner as its images, while clicks index bannerInfoLists by position.
     */
    private  List<String> bannerImgLists = new ArrayList<>();
    private  List<ImageInfo> bannerInfoLists = new ArrayList<>();

    private RecommendCourseAdapter reAdapter;

    private RecommendSchoolModel model;


    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // Registration happens before anything else so RefreshCouresListEvent is received from the
        // start; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        // A city cached by an earlier fix is shown at once, before this session's location
        // arrives.
        String cache=getCache("locate_city");
        String country=getCache("locate_country");

        if(!TextUtils.isEmpty(cache)){
            setShowCity(TYPE_LOCAL_SUC,cache);
        }
        // If the cache was empty (for example on first launch), the label would stay blank, so it
        // shows the locating text instead.
        if(TextUtils.isEmpty(tvLocation.getText().toString())){
            setShowCity(TYPE_LOCATING,getString(R.string.locating));
        }

        // Seeds both the current and the located city from the cache so the search box check in
        // initKeyBoard works before a new fix; both are empty if no fix was ever cached.
        GlobalField.CURRENT_COUNTRY=country;
        GlobalField.CURRENT_CITY=cache;

        GlobalField.LOCATE_COUNTRY=country;
        GlobalField.LOCATE_CITY=cache;

        mPresenter=new HotSearchPresenter(this);
        cPresenter=new CountPresenter(this);
        cPresenter.getCounts();
        // The listener is created with this fragment as its target so it can call onLocationGet
        // and onLocationFail, and it must exist before initLocation registers it with the client.
        myListener=new MyLocationListener(this);
        initLocation();
        // Starts only when the permission is already held; otherwise checkPermission has sent a
        // request and the start happens in onRequestPermissionsResult.
        if(checkPermission()){
            mLocationClient.start();
        }
        hhPresenter=new HomeHotPresenter(this);
        model = new RecommendSchoolModel();
        // 获取数据
        ListRequestBody body = new ListRequestBody(1,5);
        model.getRecommendSchoolList(body, this);
        // The first page of four hot courses, the same request onEven sends again later.
        PageParam param=new PageParam();
        param.setPageNum(1);
        param.setPageSize(4);
        hhPresenter.getHots(param);
        initEmptyView();
        initBanner();
        initKeyBoard();
        initRecyclerView();
        initList();
        initTrans();
    }

    /**
     * Sets up the hot-course list; its rows arrive later through showHotsCourses.
     */
    private void initList() {
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置适配器
        mainTopTeacherCourseAdapter = new MainTopTeacherCourseAdapter(R.layout.item_course_list_new, getContext());
        recyclerView.setAdapter(mainTopTeacherCourseAdapter);

        mainTopTeacherCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps onto hotCourses because showHotsCourses gives the adapter that
                // same list.
                toCourseDetail(hotCourses.get(position).getIdCourse());


            }
        });
    }

    /**
     * The course detail screen receives the id as a Long under the key courseId.
     */
    private void toCourseDetail(Long courseId) {
        Map map = new HashMap();
        map.put("courseId", courseId);
        openActivityWithData(CourseDetailActivityNewActivity.class, map);
    }


    /**
     * Updates the label and GlobalField.CURRENT_SHOW_CITY together, so onHiddenChanged can restore
     * the label later; data is used only in the success case, and the other two states show fixed
     * string resources.
     */
    private void  setShowCity(short state,String data){
        switch (state){
           case TYPE_LOCAL_SUC:
               tvLocation.setText(data);
               GlobalField.CURRENT_SHOW_CITY=data;
               break;
           case TYPE_LOCAL_FAILED:
               tvLocation.setText(R.string.locate_failed);
               GlobalField.CURRENT_SHOW_CITY=getString(R.string.locate_failed);
               break;

           case TYPE_LOCATING:
               tvLocation.setText(R.string.locating);
               GlobalField.CURRENT_SHOW_CITY=getString(R.string.locating);
               break;
       }
    }

    //定位初始化
    private  void initLocation(){
        // Built on the application context, so the client does not hold on to this fragment's
        // activity.
        mLocationClient=new LocationClient(MyApplication.getInstance());
        //注册定位监听
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系

        // A single fix is also enforced by onLocationGet, which stops the client as soon as a
        // result arrives.
        int span = 0;
        option.setScanSpan(span);//0即仅定位一次

        option.setIsNeedAddress(true);//需要地址信息

        option.setOpenGps(true);//使用gps

        option.setLocationNotify(false);

        option.setIsNeedLocationDescribe(true);//需要位置语义化结果

        option.setIsNeedLocationPoiList(true);//需要POI结果

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        option.setEnableSimulateGps(false);

        mLocationClient.setLocOption(option);
    }


    /**
     * Returns true only when fine location is already granted; otherwise it asks for it with
     * request code 15262 and returns false, and the client is started from
     * onRequestPermissionsResult instead.
     */
    private boolean checkPermission(){
        int permission= ContextCompat.checkSelfPermission
                (MyApplication.getInstance(),Manifest.permission.ACCESS_FINE_LOCATION);
        if(permission== PackageManager.PERMISSION_GRANTED){
            return true;
        }else{
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                    ,15262);
            return  false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            // Must match the request code used in checkPermission, or the result is ignored.
            case 15262:
                // Android delivers empty result arrays when the permission request is interrupted,
                // which the length check treats as a denial.
                if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    mLocationClient.start();
                }else{
                   // The failure text appears on any denial, including a permanent one.
                   // Only the "locating" placeholder is replaced, so a city already shown
                   // from the cache stays visible.
                   if(tvLocation.getText().toString().equals(getString(R.string.locating))){
                       setShowCity(TYPE_LOCAL_FAILED,getString(R.string.locate_failed));
                   }
                }
                break;
        }
    }

    @Override
    public void onLocationGet(PositionEntity entity) {
        // Stops the client first so the fix is taken only once; the label, globals and cache are
        // then updated from the same entity.
        mLocationClient.stop();
        setShowCity(TYPE_LOCAL_SUC,entity.city);
        // CURRENT_CITY is overwritten as well, so a fix arriving after the user picked a city
        // through the tv_location chooser replaces that choice.
        GlobalField.CURRENT_COUNTRY=entity.country;
        GlobalField.CURRENT_CITY=entity.city;
        GlobalField.LOCATE_COUNTRY=entity.country;
        GlobalField.LOCATE_CITY=entity.city;

        // Persisted so init can show this city immediately on the next launch.
        setCache(getContext(),"locate_country",entity.country);
        setCache(getContext(),"locate_city",entity.city);
    }

    @Override
    public void onLocationFail(String type) {
        // Uses the same guard as the permission-denied branch: only the locating placeholder turns
        // into the failure text.
        if (tvLocation.getText().toString().equals(getString(R.string.locating))) {
            setShowCity(TYPE_LOCAL_FAILED, getString(R.string.locate_failed));
        }
        Log.e("AAA","onLocationFail: ===================>"+type);
    }
    @Override
    protected void lazyLoad() {
    }

    /**
     * Formats count with the default locale's digit grouping, then colors the number part and
     * enlarges it by 1.57, leaving the suffix plain. For example, 12345 with suffix "schools" in a
     * US locale gives "12,345schools", with both spans over characters 0 to 6.
     */
    private SpannableString getCountStr(long count,String suffix){
        String countStr=NumberFormat.getNumberInstance().format(count);
        String target=countStr+suffix;
        int length=String.valueOf(countStr).length();
        SpannableString spannableString=new SpannableString(target);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                getContext(),R.color.color_red_ee)),0,length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(157/100f)
                ,0,length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
    
    /**
     * The banner's height is 0 until the first layout pass, so it is read in a global layout
     * callback that removes itself and therefore runs only once.
     */
    private void initTrans() {
        banner.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // For example, a banner 400 pixels tall gives bannerHeight 200.
                        bannerHeight=banner.getHeight()/2;
                    }
                });
    }

    /**
     * The adapter is given the lists field itself, so showRecommendSchool only needs to add to
     * that list and call notifyDataSetChanged.
     */
    private void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext(),OrientationHelper.VERTICAL,false));
        listAdapter=new HomeListAdapter(getContext(), lists, new HomeListAdapter.Callback() {
            @Override
            public void toSchoolDetail(long schoolId) {
                Map<String,Object> data=new HashMap<>();
                data.put("school_id",schoolId);
                LogUtils.w("=========>"+schoolId);

                // Opening a school's introduction requires a logged-in user; otherwise the login
                // screen opens instead, and the id goes to the intro screen as a long extra named
                // school_id.
                if (checkLogin()) {
                    Intent intent = new Intent(getActivity(), SchoolIntroduceActivity.class);
                    intent.putExtra("school_id", schoolId);
                    startActivity(intent);
                } else {
                    toLoginActivity();
                }


            }

            @Override
            public void toWebsite(String website,String titile) {
                WebActivity.start(getContext(), website, titile);
            }
        });
        // Turns off the list's own nested scrolling so it moves with the surrounding
        // NestedScrollView.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(listAdapter);
    }

    /**
     * Handles only the keyboard's search action: it needs a current city and a non-empty query,
     * and each failed check shows a toast and returns true to consume the action.
     */
    private void initKeyBoard() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    if(TextUtils.isEmpty(GlobalField.CURRENT_CITY)){
                        showToast(getString(R.string.please_choose_city_first));
                        return true;
                    }

                    // The query is passed on through GlobalField.HOME_SEARCH_NAME rather than
                    // inside the event.
                    GlobalField.HOME_SEARCH_NAME=etSearchContent.getText().toString();
                    if(TextUtils.isEmpty(GlobalField.HOME_SEARCH_NAME)){
                        showToast(getString(R.string.please_enter_school_or_org_name));
                        return true;
                    }
                    // The event's own argument is empty; subscribers get the query from the global
                    // set above.
                    EventBus.getDefault().post(new SearchSchoolEvent(""));
                    AllUtils.hideKeyBoard(getActivity());
                }
                return false;
            }
        });
    }

    private void initEmptyView() {
    }
    /**
     * Configures the carousel's style, loader, animation, auto-play with a 5000 ms interval and
     * indicator position, then loads its data.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置
        banner.setIndicatorGravity(0);
        setBannerData();
    }

    /**
     * Public and guarded against a null banner, so a call made while the views are not bound does
     * nothing.
     */
    public void setBannerData(){
        if(banner!=null){
            Log.e("CXB","========>initBanner");
            //获取首页轮播图数据
            bannerInfoLists=ImageHelperUtils.imgList("首页轮播图");
            Log.e("CXB","========>bannerInfoLists="+bannerInfoLists.size());
            // GlobalField.hasImgData records whether any banner items were found, so other code
            // can check it.
            if (bannerInfoLists.size() > 0) {
                GlobalField.hasImgData = true;
            } else {
                GlobalField.hasImgData = false;
            }
            //将获取的轮播图地址放入轮播图集合中
            for (ImageInfo imageInfo : bannerInfoLists) {
                bannerImgLists.add(imageInfo.getNameCh());
                Log.e("CXB","========>"+imageInfo.getNameCh());
            }
            banner.setImages(bannerImgLists);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The item's remark decides what a click opens. For "course", nameEn is passed
                    // on as the course id; for "school", nameEn must parse as a long school id;
                    // for "web", nameEn is the address to open. Any other remark does nothing.
                    if (bannerInfoLists.get(position).getRemark().equals("course")) {
                        CourseDetailActivityNewActivity.start(getContext(), bannerInfoLists.get(position).getNameEn());

                    } else if(bannerInfoLists.get(position).getRemark().equals("school")) {
                        Intent intent=new Intent(getActivity(),SchoolIntroduceActivity.class);
                        intent.putExtra("school_id",Long.parseLong(bannerInfoLists.get(position).getNameEn()));
                        startActivity(intent);
                    } else if (bannerInfoLists.get(position).getRemark().equals("web")) {
                        WebActivity.start(getContext(), bannerInfoLists.get(position).getNameEn(), "启明学苑");
                    }
                }
            });
            banner.start();
        }
    }

    /**
     * The same fifteen ids are wired in HomeFragment$$ViewBinder; this one method branches on the
     * clicked view's id.
     */
    @OnClick({R.id.ll_school_search, R.id.tv_location, R.id.tv_more_course, R.id.shcool_more,
            R.id.ll_famous_school, R.id.ll_student_course, R.id.ll_parent_course,R.id.ll_teacher_course,
            R.id.ic_turn_list,R.id.img_bannner, R.id.ll_mini_course, R.id.ll_teacher_employee,
            R.id.ll_direct_business, R.id.ll_university_guide, R.id.iv_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_turn_list:
                // Each click flips the selected state: when selected, rv shows and gridView hides;
                // when unselected, the reverse.
                icTurnList.setSelected(!icTurnList.isSelected());
                if(icTurnList.isSelected()){
                    rv.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                }else{
                    rv.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_location:
                Intent intent = new Intent(getContext(), ChooseNationActivity.class);
                // The chooser is started with code 200, but onActivityResult reacts to resultCode
                // 200 and does not check this request code.
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_school_search:
                // StatService.onEvent records the click under an event id and a label.
                StatService.onEvent(getContext(), "c05", "首页-学校搜索");//统计点击量
                openActivity(SchoolActivity.class);
                break;

            case R.id.ll_famous_school:
                openActivity(SchoolDetailActivity.class);
                break;
            case R.id.ll_student_course:
                StatService.onEvent(getContext(), "c06", "首页-VIP课程");//统计点击量
                getActivity().startActivity(new Intent(getActivity(), FamousTeachersOneToOneActivity.class));
                break;
            case R.id.ll_parent_course:
                StatService.onEvent(getContext(), "c07", "首页-学生课程");//统计点击量
                startActivity(new Intent(getContext(), TopTeachCouresActivity.class));
                break;
            case R.id.img_bannner:
                Map map = new HashMap();
                // Opens course detail for a fixed id, passed as a Long under the same key that
                // toCourseDetail uses.
                map.put("courseId", 31L);
                openActivityWithData(CourseDetailActivityNewActivity.class, map);
                break;

            case R.id.ll_mini_course://小班课程

                openActivity(CloudClassActivity.class);
                break;
            case R.id.ll_teacher_course://关于我们
                StatService.onEvent(getContext(), "c08", "首页-关于我们");//统计点击量
                openActivity(LinkToEliteSchoolActivity.class);
                break;
            case R.id.ll_direct_business://敬请期待
                showToast("敬请期待");
                break;
            case R.id.ll_university_guide://全部套餐
                openActivity(AllPacketActivity.class);
                break;
            case R.id.ll_teacher_employee:
                openActivity(EducationEliteActivity.class);
                break;

            case R.id.tv_more_course:
                StatService.onEvent(getContext(), "c09", "首页-推荐课程-查看更多");//统计点击量
                openActivity(RecommendedCourseActivity.class);
                break;
            case R.id.shcool_more:
                StatService.onEvent(getContext(), "c10", "首页-推荐学校-查看更多");//统计点击量
                openActivity(RecommendSchoolListActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    public void showNetError(String msg) {
        showToast(msg);
        if(lists!=null&&lists.size()>0){

        }
    }

    @Override
    public void showHots(List<HotSchool> hots) {

    }

    /**
     * Each total is shown through getCountStr, which highlights the number and leaves the
     * string-resource suffix plain.
     */
    @Override
    public void showCounts(CountBean bean) {
        tvSchoolCount.setText(getCountStr(bean.getSchoolCount(),getString(R.string.school_count)));
        tvCountryCount.setText(getCountStr(bean.getSchoolCountry(),getString(R.string.country_count)));
        tvCityCount.setText(getCountStr(bean.getSchoolCity(),getString(R.string.city_count)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label is read from GlobalField.CURRENT_CITY rather than from the returned intent.
        if(resultCode==200){
            setShowCity(TYPE_LOCAL_SUC,GlobalField.CURRENT_CITY);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the label is restored from the value
        // setShowCity last wrote.
        if(!hidden){
            tvLocation.setText(GlobalField.CURRENT_SHOW_CITY);
        }
    }

    @Override
    public void showHotSchools(List<HotSchoolBean> lists) {
        this.lists.clear();
        listAdapter.notifyDataSetChanged();
        if(banner!=null){
            banner.update(images);
        }
    }

    @Override
    public void showHotsCourses(PageResult<HomeHotCourse> res) {
        // Refills the existing list instead of replacing it, so the item click handler and the
        // adapter keep sharing one list.
        hotCourses.clear();
        hotCourses.addAll(res.getList());
        mainTopTeacherCourseAdapter.setNewData(hotCourses);
    }

    @Override
    public void showRecommendSchool(List<SchoolListBean> lists) {
        // Appends rather than replaces, so repeated calls add up; for example, two responses of
        // five schools each give ten rows.
        this.lists.addAll(lists);
        //更新到适配器
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread because it starts a presenter request whose result updates
     * views; it reloads the same first page of four courses that init requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(RefreshCouresListEvent event) {
        PageParam param=new PageParam();
        param.setPageNum(1);
        param.setPageSize(4);
        hhPresenter.getHots(param);

    }

    @Override
    public void onDestroyView() {
        // Undoes init's EventBus registration, then detaches myListener before stopping the
        // client, so no later location result reaches this fragment.
        super.onDestroyView();

        //解绑
        EventBus.getDefault().unregister(this);
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
    }
}
