/*
 * Shows schools for the current city on a Baidu map, with a sliding panel that lists them page by
 * page. init, the search and filter screens, the city picker and location fixes all call
 * searchSchoolByNetwork, which builds a CityParm from the filters held in GlobalField and passes
 * it to the search presenter. The presenter answers through showSchool. That method fills the
 * shared GlobalField.allSchools list, which the adapter and the map markers both read. pageNum and
 * isNeedChangeCenter carry state between a request and its answer. Each marker's z-index holds its
 * school or organisation id, which lets a marker tap reorder the list through changeListById.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mobstat.StatService;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.SchoolAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyFragment;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.CityParm;
import com.sollalia.clevermonkeyplatform.bean.MarkBeans;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfo;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoBean;
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.sollalia.clevermonkeyplatform.bean.SearchResult;
import com.sollalia.clevermonkeyplatform.location.OnLocationGetListener;
import com.sollalia.clevermonkeyplatform.location.PositionEntity;
import com.sollalia.clevermonkeyplatform.manager.ThreadPoolManager;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectContract;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.schoolsearch.SchoolSearchContract;
import com.sollalia.clevermonkeyplatform.mvp.school.schoolsearch.SchoolSearchPresenter;
import com.sollalia.clevermonkeyplatform.task.MyLocationListener;
import com.sollalia.clevermonkeyplatform.ui.WebActivity;
import com.sollalia.clevermonkeyplatform.utils.DialogUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校搜索主页界面
 */
public class SchoolSearchFragment extends LazyFragment implements OnLocationGetListener, SchoolSearchContract.ISchoolSearchView, SchoolCollectContract.ISchoolCollectView {
    private static final String TAG = "SchoolSearchFragment";
    public static final String SCHOOL_NAME = "SCHOOL_NAME";

    private boolean              isInit     = true;
    private List<SearchResult.SetsBean> tempLists = new ArrayList<>();
    /**
     * Page to request next. New searches reset it to 1, and showSchool clears allSchools for page
     * 1, then adds one when more results remain.
     */
    private int  pageNum = 1;
    /**
     * searchSchoolByNetwork sets this back to true, so callers that want the map left in place
     * must set it to false after calling it.
     */
    private boolean isNeedChangeCenter = true;//搜索结果返回后是否移动地图中心

    /**
     * The MapView must receive the fragment's resume and pause calls, and onDestroy forwards
     * destroy the same way.
     */
    @Override
    public void onResume() {
        super.onResume();
        amap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        amap.onPause();
    }

    /**
     * Select which text setShowCity writes to tvLocation and to GlobalField.CURRENT_SHOW_CITY.
     */
    private static final short TYPE_LOCAL_SUC    = 0;
    private static final short TYPE_LOCAL_FAILED = 1;
    private static final short TYPE_LOCATING     = 2;

    @Bind(R.id.et_search_content)
    TextView              etSearchContent;
    @Bind(R.id.iv_collect)
    ImageView             ivSearch;
    @Bind(R.id.iv_location)
    ImageView             ivLocation;
    @Bind(R.id.iv_filter)
    ImageView             ivFilter;
    @Bind(R.id.ll_search)
    LinearLayout          llSearch;
    @Bind(R.id.rv_schools)
    RecyclerView          rvSchools;
    @Bind(R.id.iv_clear)
    ImageView             ivClear;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout    refreshLayout;

    @Bind(R.id.amap)
    MapView amap;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    /**
     * 地图相关
     */
    private PositionEntity currentLocation;
    /**
     * Created on the first showSchool call that finds rvSchools bound. Later answers only call
     * notifyDataSetChanged, because it wraps the same GlobalField.allSchools list.
     */
    private SchoolAdapter  adpter;
    private UiSettings     mUiSettings;
    private String         schoolName;
    private InfoWindow     mInfoWindow;

    @Override
    protected int setContentView() {
        return R.layout.fragment_search_school;
    }
    /**
     * myListener is created before initLocation because initLocation registers it with the client.
     * A pending home-page search name wins over everything else. Otherwise a missing city starts a
     * location fix, if permission is already held, and a known city is searched at once.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        sPresenter = new SchoolSearchPresenter(this);
        cPresneter = new SchoolCollectPresenter(this);
        myListener = new MyLocationListener(this);
        initMap();
        initBottomSheet();
        initLocation();
        if(TextUtils.isEmpty(GlobalField.CURRENT_CITY)){
            setShowCity(TYPE_LOCAL_FAILED, getString(R.string.locate_failed));
        }else{
            setShowCity(TYPE_LOCAL_SUC, GlobalField.CURRENT_CITY);
        }
        if(TextUtils.isEmpty(GlobalField.HOME_SEARCH_NAME)) {
            if (TextUtils.isEmpty(GlobalField.CURRENT_CITY)) {
                if (checkPermission()) {
                    mLocationClient.start();
                }
            } else {
                searchSchoolByNetwork(false);
            }
        }else{
            Log.e("ZZZ", "init: ==========走主页搜索跳转至学校地图界面" );
            schoolName = GlobalField.HOME_SEARCH_NAME;
            // Clearing the name uses it up, so onHiddenChanged does not run the same search again
            // when the fragment is shown later.
            GlobalField.HOME_SEARCH_NAME = "";
            etSearchContent.setText(schoolName);
            ivClear.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            searchSchoolByNetwork(false);
        }
    }
    /** 初始化地图设置 */
    private void initMap(){
        // Turning off overlooking and rotation keeps the map flat and north-up.
        mUiSettings = amap.getMap().getUiSettings();
        mUiSettings.setOverlookingGesturesEnabled(false);//取消3D效果
        mUiSettings.setRotateGesturesEnabled(false);
    }
    private LocationClient mLocationClient = null;
    private BDAbstractLocationListener myListener;
    /** 初始化定位参数 */
    private void initLocation(){
        mLocationClient = new LocationClient(MyApplication.getInstance());
        //通过LocationClientOption设置LocatioClient相关参数
        mLocationClient.registerLocationListener( myListener );    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//返回百度经纬度坐标
        option.setScanSpan(0);//仅定位一次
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
    /** 初始化底部滑动组件 */
    private BottomSheetBehavior behavior;
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    private int maxHeight;
    private int marginTop;
    /**
     * Only the COLLAPSED state does any work. It closes the load-more footer, moves the list back
     * to its first row, and arms isSmoothToTop so the next scroll event can line that row up.
     */
    private void initBottomSheet() {
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                  Log.i(TAG, "onPanelStateChanged " + newState);
                if(newState == SlidingUpPanelLayout.PanelState.COLLAPSED){
                    // Scroll-content-when-loaded is off only while the footer closes, so the close
                    // does not move the list, and it is back on for later loads.
                    refreshLayout.setEnableScrollContentWhenLoaded(false);
                    refreshLayout.closeHeaderOrFooter();
                    refreshLayout.setEnableScrollContentWhenLoaded(true);
                    rvSchools.scrollToPosition(0);
                    isSmoothToTop = true;
                }
            }
        });
        // A tap on the faded area over the map collapses an expanded panel.
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

    }
    /**
     * Set when the panel collapses. The scroll listener added in showSchool checks it once and
     * clears it, pulling a partly hidden first row fully into view.
     */
    private boolean isSmoothToTop = false;
    private boolean isSmoothToTopWhileLoadMore = false;
    /** 改变列表状态  moveCenter : 是否需要移动地图中心点 */
    private void changeListById(long schoolId, boolean moveCenter) {
        int size = GlobalField.allSchools.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            if (GlobalField.allSchools.get(i).getOutJson().getFlag() == 0) {
                if (schoolId == GlobalField.allSchools.get(i).getOutJson().getIdschool()) {
                    SchoolListBean bean = GlobalField.allSchools.get(i);
                    GlobalField.allSchools.remove(i);
                    GlobalField.allSchools.add(0,bean);
                    if(adpter!=null){
                        adpter.notifyDataSetChanged();
                    }
                    // 显示弹窗
                    View view = getLayoutInflater().inflate(R.layout.bubble_layout, null);
                    TextView tvBubble = view.findViewById(R.id.tv_name);
                    String name;
                    if(LanguageUtils.isChinese()){
                        name = bean.getOutJson().getName_ch();
                    }else{
                        name = bean.getOutJson().getName_en();
                    }
                    tvBubble.setText(name);
                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        public void onInfoWindowClick() {
                            amap.getMap().hideInfoWindow();
                        }
                    };
                    LatLng ll = new LatLng(bean.getOutJson().getLocation().getLat(), bean.getOutJson().getLocation().getLon());
                    if(moveCenter) {
                        setMapCenter(bean.getOutJson().getLocation().getLat(), bean.getOutJson().getLocation().getLon());
                    }
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    // A new InfoWindow replaces whatever bubble the map was showing, and tapping
                    // the bubble hides it.
                    mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), ll, -55, listener);
                    amap.getMap().showInfoWindow(mInfoWindow);
                    break;
                }
            } else {
                if (schoolId == GlobalField.allSchools.get(i).getOutJson().getIdorg()) {
                    SchoolListBean bean = GlobalField.allSchools.get(i);
                    GlobalField.allSchools.remove(i);
                    GlobalField.allSchools.add(0,bean);
                    if(adpter!=null){
                        adpter.notifyDataSetChanged();
                    }
                    // 显示弹窗
                    View view = getLayoutInflater().inflate(R.layout.bubble_layout, null);
                    TextView tvBubble = view.findViewById(R.id.tv_name);
                    String name;
                    if(LanguageUtils.isChinese()){
                        name = bean.getOutJson().getName_ch();
                    }else{
                        name = bean.getOutJson().getName_en();
                    }
                    tvBubble.setText(name);
                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        public void onInfoWindowClick() {
                            amap.getMap().hideInfoWindow();
                        }
                    };
                    LatLng ll = new LatLng(bean.getOutJson().getLocation().getLat(), bean.getOutJson().getLocation().getLon());
                    if(moveCenter) {
                        setMapCenter(bean.getOutJson().getLocation().getLat(), bean.getOutJson().getLocation().getLon());
                    }
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), ll, -55, listener);
                    amap.getMap().showInfoWindow(mInfoWindow);
                    break;
                }
            }
        }
    }
    /** 隐藏学校列表 */
    private void hideSchools() {
        Log.e(TAG, "hideSchools: =================>隐藏学校列表");
        if(getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                }
            });
        }
    }
    /** 显示学校列表 */
    private void openSchools() {
        Log.e(TAG, "openSchools: =================>显示学校列表" + pageNum);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        });
    }

    /**
     * Request codes 200 (search screen) and 500 (city picker) are the ones onActivityResult
     * checks.
     */
    @OnClick({R.id.ll_search_layout, R.id.iv_location, R.id.iv_filter, R.id.tv_location, R.id.iv_clear, R.id.iv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_layout: {
                StatService.onEvent(getContext(),"c15","学校搜索-搜索学校");
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("SCHOOL_NAME", schoolName);
                startActivityForResult(intent, 200);
                break;
            }
            case R.id.iv_location://定位按钮 -- 重新定位
                StatService.onEvent(getContext(),"c11","学校搜索-定位按钮");
                if (checkPermission()) {
                    isClickLocation = true;
                    mLocationClient.start();
                }
                break;
            case R.id.iv_filter:
                StatService.onEvent(getContext(),"c12","学校搜索-分类按钮");
                // The filter flag is set to 2 before the dialog opens, and reloadData copies it
                // into param5 with setFlag.
                GlobalField.SEARCH_FLAG = 2;
                new DialogUtil().showRightDialog(getContext(), new DialogUtil.FilterCallBack() {
                    @Override
                    public void reloadData() {
                            // Edits the shared GlobalField.param5 from the last request instead of
                            // building a new CityParm, so its city, name and page size carry over.
                            // Nothing is sent while param5 is still null. Age limits become
                            // founding years by subtraction from the current year Y: ages 5 to 20
                            // give founding years Y−20 to Y−5, which is why start and end swap.
                            pageNum = 1;
                            if (GlobalField.param5 == null) {
                                return;
                            }
                            GlobalField.param5.setPageNum(1);
                            GlobalField.param5.setAccommdation(AllUtils.data2Param(GlobalField.filter_board));
                            GlobalField.param5.setSchoolProperties(AllUtils.data2Param(GlobalField.filter_properties));
                            GlobalField.param5.setSchoolStage(AllUtils.data2Param(GlobalField.filter_age));
                            GlobalField.param5.setSchoolType(AllUtils.data2Param(GlobalField.filter_type));
                            GlobalField.param5.setApplyType(AllUtils.data2Param(GlobalField.filter_apply));
                            GlobalField.param5.setCoachType(AllUtils.data2Param(GlobalField.filter_coach));
                            GlobalField.param5.setInterestType(AllUtils.data2Param(GlobalField.filter_interest));
                            GlobalField.param5.setReligion(AllUtils.data2Param(GlobalField.filter_religious));
                            GlobalField.param5.setFlag(GlobalField.SEARCH_FLAG);
                            if (GlobalField.createSchoolYearStart != null) {
                                GlobalField.param5.setCreateSchoolYearEnd(AllUtils.getSysYear() - GlobalField.createSchoolYearStart);
                            }
                            if (GlobalField.createSchoolYearEnd != null) {
                                GlobalField.param5.setCreateSchoolYearStart(AllUtils.getSysYear() - GlobalField.createSchoolYearEnd);
                            }
                            GlobalField.param5.setTuitionFeeStart(GlobalField.tuitionFeeStart);
                            GlobalField.param5.setTuitionFeeEnd(GlobalField.tuitionFeeEnd);
                            GlobalField.param5.setInternationalProportionEnd(GlobalField.internationalProportionStart);
                            GlobalField.param5.setInternationalProportionStart(GlobalField.internationalProportionEnd);
                            GlobalField.param5.setLondonDistanceEnd(GlobalField.londonDistanceEnd);
                            GlobalField.param5.setLondonDistanceStart(GlobalField.londonDistanceStart);
                            sPresenter.getSchools5(getToken(), GlobalField.param5, true);
                    }

                    @Override
                    public void showErrorTip(String msg) {
                        showToast(msg);
                    }
                });
                break;
            case R.id.iv_clear:// 取消输入
                // Clearing the input searches the current city again with an empty name, starting
                // at page 1.
                schoolName = "";
                etSearchContent.setText("");
                ivClear.setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
                pageNum = 1;
                searchSchoolByNetwork(true);
                break;
            case R.id.tv_location:// 城市选择
                StatService.onEvent(getContext(),"c13","学校搜索-城市选择");
                Intent intent = new Intent(getContext(), ChooseNationActivity.class);
                startActivityForResult(intent, 500);
                break;
            case R.id.iv_exit:
                getActivity().finish();
                break;
            default:
                break;
        }
    }
    /**
     * The three items sit at positions 0, 1 and 2, and the chosen position becomes
     * GlobalField.SEARCH_FLAG before the filter dialog opens.
     */
    @Deprecated
    private void showSimpleBottomSheetList() {
        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity(), true);
        builder.setCheckedIndex(GlobalField.SEARCH_FLAG)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    GlobalField.SEARCH_FLAG = position;
                    new DialogUtil().showRightDialog(getContext(), new DialogUtil.FilterCallBack() {
                        @Override
                        public void reloadData() {
                            pageNum = 1;
                            if(GlobalField.param5 == null){
                                return;
                            }
                            GlobalField.param5.setPageNum(1);
                            GlobalField.param5.setAccommdation(AllUtils.data2Param(GlobalField.filter_board));
                            GlobalField.param5.setSchoolProperties(AllUtils.data2Param(GlobalField.filter_properties));
                            GlobalField.param5.setSchoolStage(AllUtils.data2Param(GlobalField.filter_age));
                            GlobalField.param5.setSchoolType(AllUtils.data2Param(GlobalField.filter_type));
                            GlobalField.param5.setApplyType(AllUtils.data2Param(GlobalField.filter_apply));
                            GlobalField.param5.setCoachType(AllUtils.data2Param(GlobalField.filter_coach));
                            GlobalField.param5.setInterestType(AllUtils.data2Param(GlobalField.filter_interest));
                            GlobalField.param5.setReligion(AllUtils.data2Param(GlobalField.filter_religious));
                            GlobalField.param5.setFlag(GlobalField.SEARCH_FLAG);
                            sPresenter.getSchools5(getToken(), GlobalField.param5, true);
                        }

                        @Override
                        public void showErrorTip(String msg) {
                        }
                    });
                });
        builder.addItem("全部");
        builder.addItem("只看机构");
        builder.addItem("只看学校");
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //搜索学校返回
        if(requestCode == 200){
            if(resultCode == 200 || resultCode == 201){
                // With result code 200, data is expected to carry SCHOOL_NAME; a hot term (201)
                // carries the name under "result" and the school's lat and lon. The keys must match
                // what SearchActivity returns.
                schoolName = data.getStringExtra(resultCode == 200 ? "SCHOOL_NAME" : "result");
                etSearchContent.setText(schoolName);
                ivClear.setVisibility(View.VISIBLE);
                ivSearch.setVisibility(View.GONE);
                pageNum = 1;
                searchSchoolByNetwork(false);
                if(resultCode == 201){
                    // The map moves to the hot school and the results leave it there.
                    isNeedChangeCenter = false;
                    setMapCenter(data.getDoubleExtra("lat", 0.0D), data.getDoubleExtra("lon", 0.0D));
                }
            }
        }else if(requestCode == 500){
            //选择城市返回
            if(resultCode == 200){
                // A new city clears all eight filter lists before searching, so filters picked for
                // the old city do not narrow the new one.
                setShowCity(TYPE_LOCAL_SUC, GlobalField.CURRENT_CITY);
                GlobalField.filter_board.clear();
                GlobalField.filter_properties.clear();
                GlobalField.filter_age.clear();
                GlobalField.filter_type.clear();
                GlobalField.filter_apply.clear();
                GlobalField.filter_coach.clear();
                GlobalField.filter_interest.clear();
                GlobalField.filter_religious.clear();
                pageNum = 1;
                searchSchoolByNetwork(false);
            }
        }
    }
    /** 通过网络请求获取学校信息，并显示再地图上 */
    private void searchSchoolByNetwork(boolean isHeaderRefresh){
        isNeedChangeCenter = true;
        CityParm param = new CityParm();
        param.setAccommdation(AllUtils.data2Param(GlobalField.filter_board));
        param.setSchoolProperties(AllUtils.data2Param(GlobalField.filter_properties));
        param.setSchoolStage(AllUtils.data2Param(GlobalField.filter_age));
        param.setSchoolType(AllUtils.data2Param(GlobalField.filter_type));
        param.setApplyType(AllUtils.data2Param(GlobalField.filter_apply));
        param.setCoachType(AllUtils.data2Param(GlobalField.filter_coach));
        param.setInterestType(AllUtils.data2Param(GlobalField.filter_interest));
        param.setReligion(AllUtils.data2Param(GlobalField.filter_religious));
        param.setTuitionFeeEnd(GlobalField.tuitionFeeEnd);
        param.setTuitionFeeStart(GlobalField.tuitionFeeStart);
        if (GlobalField.createSchoolYearStart != null) {
            // Converts age limits to founding years: with the current year Y, a minimum age of 5
            // gives a latest founding year of Y−5.
            param.setCreateSchoolYearEnd(AllUtils.getSysYear() - GlobalField.createSchoolYearStart);
        }
        if (GlobalField.createSchoolYearEnd != null) {
            param.setCreateSchoolYearStart(AllUtils.getSysYear() - GlobalField.createSchoolYearEnd);
        }
        param.setTuitionFeeStart(GlobalField.tuitionFeeStart);
        param.setTuitionFeeEnd(GlobalField.tuitionFeeEnd);
        param.setInternationalProportionEnd(GlobalField.internationalProportionStart);
        param.setInternationalProportionStart(GlobalField.internationalProportionEnd);
        param.setLondonDistanceEnd(GlobalField.londonDistanceEnd);
        param.setLondonDistanceStart(GlobalField.londonDistanceStart);


        // The size 10 must match the factor 10 that showSchool uses to decide whether another page
        // exists.
        param.setPageSize(10);
        param.setPageNum(pageNum);
        param.setFlag(GlobalField.SEARCH_FLAG);
        param.setNation(GlobalField.CURRENT_COUNTRY);
        param.setCity(GlobalField.CURRENT_CITY);
        param.setSchoolName(schoolName);
        sPresenter.getSchools5(getToken(),param, isHeaderRefresh);

    }

    /**
     * Returns true only when fine location is already granted. Otherwise it asks for it and
     * returns false, and onRequestPermissionsResult starts the location client if the user grants
     * it.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION}, 15262);
        return false;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 15262 is the code checkPermission passes to requestPermissions. If the user refuses, no
        // location is requested.
        if(requestCode == 15262){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationClient.start();
            }else{
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    //=====================================================================================
    private SchoolSearchPresenter sPresenter;
    private SchoolCollectPresenter cPresneter;
    @Override
    public void showSchool(SchoolInfoBean data) {
        if(data.getSchoolList() == null){
            return;
        }
        List<SchoolListBean> schoolList = data.getSchoolList();
        if(pageNum == 1){
            GlobalField.allSchools.clear();
        }
        GlobalField.allSchools.addAll(schoolList);
        if(adpter == null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            // If the list view is not bound yet, the method returns before creating the adapter,
            // so the panel, paging and markers are left unchanged.
            if(rvSchools == null){
                return;
            }
            rvSchools.setLayoutManager(layoutManager);
            rvSchools.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Once the panel has collapsed, the first scroll event at row 0 scrolls back
                    // by the row's negative top. A top of −30 scrolls up 30 pixels so the row is
                    // fully shown. The flag is cleared whether or not a scroll was needed.
                    if (isSmoothToTop) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager.findFirstVisibleItemPosition() == 0 ){
                            View mCurrentTop = recyclerView.getChildAt(0);
                            int top = mCurrentTop.getTop();
                            if (top < 0) {
                                recyclerView.smoothScrollBy(0,top);
                            }
                        }
                        isSmoothToTop = false;
                    }
                }
            });
            adpter = new SchoolAdapter(getContext(), GlobalField.allSchools, new SchoolAdapter.SearchCallback() {
                @Override
                public void collect(boolean isCollect, long schoolId) {
                    StatService.onEvent(getContext(),"c16","学校搜索-收藏学校");
                    if(isCollect){
                        cPresneter.collect(getToken(), schoolId);
                    }else{
                        cPresneter.unCollect(getToken(), schoolId);
                    }
                }
                @Override
                public void toSchoolDetail(boolean isCollect, long schoolId) {
                    // While a load-more request is in progress, tapping a row does not reorder
                    // allSchools or move the map.
                    if(!isLoadMore){
                       changeListById(schoolId, true);
                    }
                }

                @Override
                public void toSchoolWebSite(String name, String url, long id) {
                    if(id == 1876){
                        openActivity(SchoolDetailActivity.class);
                    }else {
                        WebActivity.start(getContext(), name, url);
                    }
                }

                @Override
                public void toSchoolIntroduce(SchoolListBean bean) {
                    Intent intent = new Intent(getActivity(), SchoolIntroduceActivity.class);
                    intent.putExtra("school_id", bean.getOutJson().getIdschool());
                    startActivity(intent);
                }
            });
            rvSchools.setAdapter(adpter);
            initLoadMore();
        }else{
            adpter.notifyDataSetChanged();
        }

        // A non-empty list opens the panel and, unless a caller has set isNeedChangeCenter to
        // false, centers the map on row 0, which showMarks also gives the first bubble.
        if(GlobalField.allSchools.size()!=0){
            openSchools();
            if(isNeedChangeCenter) {
                setMapCenter(GlobalField.allSchools.get(0).getOutJson().getLocation().getLat(),
                        GlobalField.allSchools.get(0).getOutJson().getLocation().getLon());
            }
        }else{
            hideSchools();
            showToast(getString(R.string.no_schools));
        }
        // Example: with 25 results, page 1 gives 10 < 25, so pageNum becomes 2 and loading more
        // stays on. After page 3, 30 < 25 is false, so the footer shows that no more data exists.
        if(pageNum * 10 < data.getOutNum()){
            pageNum++;
            refreshLayout.setNoMoreData(false);
        }else{
            refreshLayout.setNoMoreData(true);
        }
        showMarks(GlobalField.allSchools);
    }

    /**
     * True from a load-more trigger until loadMoreResult, and while true row taps are ignored.
     */
    private boolean isLoadMore = false;
    @Override
    public void loadMoreResult(boolean result) {
        Log.e(TAG, "loadMoreResult: ===============>" + result);
        isLoadMore = false;
        if(refreshLayout!=null) {
            refreshLayout.finishLoadMore(result);
        }
    }

    /**
     * Pull-to-refresh is turned off, leaving only load more. This runs once, right after the
     * adapter is created. Loading more needs a login. If the login check fails, the footer closes
     * and nothing is requested. Otherwise the next page is counted on GlobalField.param5 through
     * addPageNum, separate from pageNum.
     */
    private void initLoadMore(){
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // more data.
                Log.e(TAG, "===========>onLoadMore");
                isLoadMore = true;
                if (!checkLoginAndLogin(getString(R.string.login_show_more))) {
                    isLoadMore = false;
                    refreshLayout.finishLoadMore();
                    return;
                }
                GlobalField.param5.addPageNum();
                sPresenter.getSchools5(getToken(), GlobalField.param5, true);
            }
        });
    }
    /** 显示当前页面的学校 */
    private void showMarks(List<SchoolListBean> allSchools){
        amap.getMap().clear();
        MarkBeans beans = new MarkBeans();
        List<MarkBeans.MarkersBean> markers = new ArrayList<>();
        if(allSchools == null || allSchools.size() == 0){
            beans.setMarkers(markers);
        }else{
            for(int i = 0 ; i < allSchools.size(); i++){
                MarkBeans.MarkersBean bean = new MarkBeans.MarkersBean();
                bean.setLat(allSchools.get(i).getOutJson().getLocation().getLat());
                bean.setLng(allSchools.get(i).getOutJson().getLocation().getLon());
                String name;
                if(LanguageUtils.isChinese()){
                    name = allSchools.get(i).getOutJson().getName_ch();
                }else{
                    name = allSchools.get(i).getOutJson().getName_en();
                }
                if(TextUtils.isEmpty(name)){
                    if(!LanguageUtils.isChinese()){
                        name = allSchools.get(i).getOutJson().getName_ch();
                    }else{
                        name = allSchools.get(i).getOutJson().getName_en();
                    }
                }

                String orgname;
                if(LanguageUtils.isChinese()){
                    orgname = allSchools.get(i).getOutJson().getOrgname_ch();
                }else{
                    orgname = allSchools.get(i).getOutJson().getOrgname_en();
                }
                if(TextUtils.isEmpty(orgname)){
                    if(!LanguageUtils.isChinese()){
                        orgname = allSchools.get(i).getOutJson().getOrgname_ch();
                    }else{
                        orgname = allSchools.get(i).getOutJson().getOrgname_en();
                    }
                }
                int flag = allSchools.get(i).getOutJson().getFlag();
                bean.setId(flag == 0 ? allSchools.get(i).getOutJson().getIdschool() : allSchools.get(i).getOutJson().getIdorg());
                bean.setName(flag == 0 ? name : orgname);
                markers.add(bean);
                beans.setMarkers(markers);
            }
        }
        for (int i = 0; i < markers.size(); i++) {
            LatLng ll = new LatLng(markers.get(i).getLat(), markers.get(i).getLng());
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.location_marker);
            // The id is stored as the marker's z-index, cast to int, so the click listener below
            // can read it back with getZIndex and pass it to changeListById.
            MarkerOptions option = new MarkerOptions()
                    .position(ll).zIndex(((int) markers.get(i).getId())).title(markers.get(i).getName())
                    .icon(bitmap);
            amap.getMap().addOverlay(option);
            // Only the first marker, which is allSchools row 0, gets a bubble when the markers are
            // drawn.
            if (i == 0) {
                // 显示弹窗
                View view = getLayoutInflater().inflate(R.layout.bubble_layout, null);
                TextView tvBubble = view.findViewById(R.id.tv_name);
                tvBubble.setText(markers.get(0).getName());
                InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                    public void onInfoWindowClick() {
                        amap.getMap().hideInfoWindow();
                    }
                };
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), ll, -55, listener);
                amap.getMap().showInfoWindow(mInfoWindow);
            }
        }
        // Setting the listener again on each redraw replaces the earlier one, so only one listener
        // is active.
        amap.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // moveCenter is false, so the map stays where the user tapped. The bubble below
                // then replaces the one changeListById showed, using the marker's title and a −47
                // offset.
                changeListById(marker.getZIndex(), false);
                // 显示弹窗
                View view = getLayoutInflater().inflate(R.layout.bubble_layout, null);
                TextView tvBubble = view.findViewById(R.id.tv_name);
                tvBubble.setText(marker.getTitle());
                InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                    public void onInfoWindowClick() {
                        amap.getMap().hideInfoWindow();
                    }
                };
                LatLng ll = marker.getPosition();
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), ll, -47, listener);
                amap.getMap().showInfoWindow(mInfoWindow);
                return true;
            }
        });
    }

    @Override
    public void showNetError(String msg) {
        hideWait();
        showToast(msg);
        // A failed collect leaves the flipped heart; rebinding shows the rows' saved state again.
        if (adpter != null) adpter.notifyDataSetChanged();
    }

    @Override
    public void updateState(long schoolId, boolean iscollect) {
        for (int i = 0; i < GlobalField.allSchools.size(); i++) {
            if (schoolId == GlobalField.allSchools.get(i).getOutJson().getIdschool()) {
                GlobalField.allSchools.get(i).setIsCollect(iscollect ? 1 : 0);
                break;
            }
        }
    }

    /** 关闭线程池 */
    @Override
    public void onStop() {
        super.onStop();
        // Closes the shared thread pool from ThreadPoolManager each time this fragment stops.
        ThreadPoolManager.getInstance().close();
    }

    @Override
    public void onDestroy() {
        // Unregistering and stopping the client ends location callbacks before the fragment is
        // gone, and the MapView receives its destroy call.
        super.onDestroy();
        if(mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        if(amap != null) {
            amap.onDestroy();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("ZZZ", "init: ==========onHiddenChanged=====" + (!hidden));
        if(!hidden) {
            tvLocation.setText(GlobalField.CURRENT_SHOW_CITY);
            if (!TextUtils.isEmpty(GlobalField.HOME_SEARCH_NAME)) {
                schoolName = GlobalField.HOME_SEARCH_NAME;
                GlobalField.HOME_SEARCH_NAME = "";
                etSearchContent.setText(schoolName);
                ivClear.setVisibility(View.VISIBLE);
                ivSearch.setVisibility(View.GONE);
                pageNum = 1;
                CityParm parm5 = new CityParm();
                parm5.setAccommdation(AllUtils.data2Param(GlobalField.filter_board));
                parm5.setSchoolProperties(AllUtils.data2Param(GlobalField.filter_properties));
                parm5.setSchoolStage(AllUtils.data2Param(GlobalField.filter_age));
                parm5.setSchoolType(AllUtils.data2Param(GlobalField.filter_type));
                parm5.setPageSize(10);
                parm5.setPageNum(pageNum);
                if(GlobalField.CITY_LEVEL == 0){
                    parm5.setCity(GlobalField.CURRENT_CITY);
                }else{
                    parm5.setLevel(""+GlobalField.CITY_LEVEL);
                    parm5.setRegin(GlobalField.CURRENT_CITY);
                }
                parm5.setFlag(GlobalField.SEARCH_FLAG);
                parm5.setSchoolName(schoolName);
                sPresenter.getSchools5(getToken(), parm5, false);
            }
        }
    }

    /**
     * Writes the text to tvLocation and to GlobalField.CURRENT_SHOW_CITY, which onHiddenChanged
     * reads back. Before tvLocation is bound, nothing is written.
     */
    private void setShowCity(short type, String city){
        if(tvLocation == null){
            return;
        }
        switch(type){
            case TYPE_LOCAL_FAILED:
                tvLocation.setText(R.string.loc_failed);
                GlobalField.CURRENT_SHOW_CITY = getString(R.string.loc_failed);
                break;
            case TYPE_LOCAL_SUC:
                tvLocation.setText(city);
                GlobalField.CURRENT_SHOW_CITY = city;
                break;
            case TYPE_LOCATING:
                tvLocation.setText(R.string.locating);
                GlobalField.CURRENT_SHOW_CITY = getString(R.string.locating);
                break;
            default:
                break;
        }
    }
    private boolean isClickLocation = false;

    @Override
    public void onLocationGet(PositionEntity position) {
        mLocationClient.stop();
        setMapCenter(position.latitue, position.longitude);
        setCache(getContext(), "locate_country", position.country);
        setCache(getContext(), "locate_city", position.city);
        GlobalField.CURRENT_COUNTRY = position.country;
        GlobalField.CURRENT_CITY = position.city;
        GlobalField.LOCATE_COUNTRY = position.country;
        GlobalField.LOCATE_CITY = position.city;
        setShowCity(TYPE_LOCAL_SUC, position.city);
        isNeedChangeCenter = false;
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(position.latitue)
                .longitude(position.longitude).build();
        amap.getMap().setMyLocationData(locData);

        if(isClickLocation){//点击定位按钮时不触发网络请求
            isClickLocation = false;
        } else {
            pageNum = 1;
            searchSchoolByNetwork(false);
        }
    }

    @Override
    public void onLocationFail(String errorInfo) {
        Log.e(TAG, "onLocationFail: ===================>" + errorInfo);

    }
    /**
     * Moves the map to the point at zoom level 12 and turns on the my-location layer, so the data
     * set in onLocationGet is drawn. If the map view is null, the method returns without doing
     * anything.
     */
    private void setMapCenter(double lat,double lng){
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(12f).build());
        if(amap == null){
            return;
        }
        amap.getMap().setMapStatus(mMapStatusUpdate);
        amap.getMap().setMyLocationEnabled(true);
    }

    @Override
    @Deprecated
    public void showSchools(SchoolInfo data) {
    }
}
