/*
 * Shows schools on a map drawn by a bundled web page inside a bridge WebView, with a bottom-sheet
 * list of the same schools under it. A place comes from the device locator, from a pending
 * home-search name or from the search screen, and is sent to the page as "locationPoint". The page
 * then calls back "getParms" with map parameters. The fragment adds the GlobalField filters and
 * asks the presenter for schools. The presenter's result lands in showSchools, which refills
 * GlobalField.allSchools, the adapter, paging and the map markers. isFirstLoad decides whether the
 * next query runs at once or after a one-second debounce timer, and isInit gates a delayed
 * load-failure check.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.SchoolAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.LocationParm;
import com.sollalia.clevermonkeyplatform.bean.MarkBeans;
import com.sollalia.clevermonkeyplatform.bean.MyLatLng;
import com.sollalia.clevermonkeyplatform.bean.NavPosition;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfo;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoBean;
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.sollalia.clevermonkeyplatform.bean.SearchResult;
import com.sollalia.clevermonkeyplatform.bean.event.GeoEvent;
import com.sollalia.clevermonkeyplatform.bean.event.GeoResultEvent;
import com.sollalia.clevermonkeyplatform.location.OnLocationGetListener;
import com.sollalia.clevermonkeyplatform.location.PositionEntity;
import com.sollalia.clevermonkeyplatform.manager.Gsons;
import com.sollalia.clevermonkeyplatform.manager.ThreadPoolManager;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectContract;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.schoolsearch.SchoolSearchContract;
import com.sollalia.clevermonkeyplatform.mvp.school.schoolsearch.SchoolSearchPresenter;
import com.sollalia.clevermonkeyplatform.task.MyLocationListener;
import com.sollalia.clevermonkeyplatform.ui.WebActivity;
import com.sollalia.clevermonkeyplatform.utils.DialogUtil;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the location callback and the search and collect view contracts, so
 * MyLocationListener and both presenters report back into this instance.
 */
@Deprecated
public class SearchSchoolFragment extends LazyloadFragment implements OnLocationGetListener, SchoolSearchContract.ISchoolSearchView, SchoolCollectContract.ISchoolCollectView {

    private static final String TAG = "SchoolSearchFragment";
    private SchoolSearchPresenter sPresenter;
    /**
     * Place name sent to the page and used as the query's nation; set from the located city, a
     * home-search name or the search screen, and cleared by the clear button.
     */
    private String locationName;
    /**
     * Set only when the search screen returns result code 201; sent as the query's nationName and
     * as the "search" extra when the search screen opens.
     */
    private String schoolName;

    @Bind(R.id.et_search_content)
    TextView etSearchContent;
    @Bind(R.id.iv_collect)
    ImageView ivSearch;
    @Bind(R.id.iv_location)
    ImageView ivLocation;
    @Bind(R.id.iv_filter)
    ImageView ivFilter;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.web)
    BridgeWebView webView;
    @Bind(R.id.load_progress)
    ProgressBar loadProgress;
    @Bind(R.id.rv_schools)
    RecyclerView rvSchools;
    private SchoolAdapter adpter;
    @Bind(R.id.bottom_sheet)
    NestedScrollView mBottomSheet;
    private BottomSheetBehavior behavior;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private LocationClient mLocationClient = null;
    private BDAbstractLocationListener myListener;
    /**
     * When true, the next getParms call from the page queries at once; showSchools sets it false
     * after a non-null result, so later map moves go through the one-second timer.
     */
    private boolean isFirstLoad = true;
    /**
     * Holds the pending debounced query; it is cancelled by a newer getParms call, by the
     * dragstart event and in onDestroy.
     */
    private Timer timer;
    /**
     * Last device fix, reused by the location button so it does not have to locate again.
     */
    private PositionEntity currentLocation;
    private int marginTop;
    /**
     * Target bottom-sheet height in pixels; it stays 0 until the post in initBottomSheet runs, and
     * it is applied on each sheet state change.
     */
    private int maxHeight;
    /**
     * Stays true until the first non-null result reaches showSchools; while true, sendLocationName
     * schedules the load-failure check.
     */
    private boolean isInit = true;
    private List<SearchResult.SetsBean> tempLists = new ArrayList<>();
    private GeoCallBack callBack;
    private SchoolCollectPresenter cPresneter;
    /**
     * First city from the device locator; it is passed to the search screen when locationName has
     * been cleared.
     */
    private String myLocation;
    @Bind(R.id.root_view)
    CoordinatorLayout rootView;

    public interface GeoCallBack {
        void geoLocation(String address);
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_school_search;
    }

    /**
     * Left empty; all setup happens in init.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        sPresenter = new SchoolSearchPresenter(this);
        cPresneter = new SchoolCollectPresenter(this);
        // The listener must exist before initLocation, because initLocation registers it with the
        // location client.
        myListener = new MyLocationListener(this);
        loadProgress.setMax(100);
        initLocation();
        // The web view must be set up before either branch below, because sendLocationName calls
        // into it.
        initWebView();
        initBottomSheet();
        // With no pending home-search name the device is located. This starts only if the
        // permission is already granted; otherwise checkPermission asks for it and
        // onRequestPermissionsResult starts the locator.
        if (TextUtils.isEmpty(GlobalField.HOME_SEARCH_NAME)) {
            if (checkPermission()) {
                isFirstLoad = true;
                mLocationClient.start();
                showWait();
            }
        } else {
            locationName = GlobalField.HOME_SEARCH_NAME;
            // Clearing the global name stops onHiddenChanged from replaying the same search.
            GlobalField.HOME_SEARCH_NAME = "";

            etSearchContent.setText(locationName);
            ivClear.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);

            isFirstLoad = true;
            // An address-only position: isPoint false marks it as a typed place rather than a fix,
            // and isforce is true so the page treats it as a forced update.
            PositionEntity entity = new PositionEntity();
            entity.lang = LanguageUtils.getLanguage();
            entity.token = getToken();
            entity.isforce = true;
            entity.address = locationName;
            entity.isPoint = false;
            sendLocationName(entity);
            // Resetting pageNum makes the next showSchools replace the list instead of appending
            // to it.
            pageNum = 1;
        }
    }

    /**
     * Builds the one location client that init, the location button and the permission result all
     * start; onLocationGet and onLocationFail stop it after each answer.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(MyApplication.getInstance()); //声明LocationClient类
        mLocationClient.registerLocationListener(myListener); //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//设置返回经纬度坐标类型
        // A span of 0 ms; every fix also stops the client in onLocationGet, so each start yields
        // one answer.
        option.setScanSpan(0);//设置发起定位请求的间隔，单位ms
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
     * heightPixels is read now, but the status-bar and margin sizes are read inside a post so they
     * are taken after the sheet has been laid out. For example, if dp_120 resolves to 360 px and
     * the status bar is 72 px, a 1920 px screen gives maxHeight 1920 - 360 - 72 = 1488.
     */
    private void initBottomSheet() {
        behavior = BottomSheetBehavior.from(mBottomSheet);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;

        mBottomSheet.post(new Runnable() {
            @Override
            public void run() {
                // A missing status_bar_height identifier gives 0, and the status bar then counts
                // as 0 px.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");  //获取状态栏高度的资源id
                int statusBarHeight = 0;
                if (resourceId > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                }

                marginTop = getResources().getDimensionPixelOffset(R.dimen.dp_120);
                maxHeight = heightPixels - marginTop - statusBarHeight;
            }
        });

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // The height is enforced lazily on every state change, and only written back when
                // it differs, to avoid needless relayouts.
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    bottomSheet.setLayoutParams(layoutParams);
                }

                // The state switch only logs; no branch changes behavior.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        Log.e("ccccccccc", "STATE_HIDDEN");
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        //展开
                        Log.e("ccccccccc", "STATE_EXPANDED");
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        //折叠
                        Log.e("ccccccccc", "STATE_COLLAPSED---------*****");
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        Log.e("ccccccccc", "STATE_DRAGGING");
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        Log.e("ccccccccc", "STATE_SETTLING");
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Loads the bundled map page and registers the bridge handlers the page calls. The handler
     * names must match what the page sends, and the outgoing names used elsewhere in this class
     * (locationPoint, showMark, setCenterReturnParam, locationGeo) must exist in the page.
     */
    private void initWebView() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        String appCachePath = MyApplication.getInstance().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.loadUrl("file:///android_asset/dist/index.html");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                loadProgress.setProgress(newProgress);
                // The bar is hidden at 100 and nothing in this class shows it again.
                if (newProgress == 100) {
                    loadProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any URL starting with "http", which covers https too, is swallowed by returning
                // true, so the page cannot navigate away. Other schemes go to BridgeWebViewClient,
                // which handles the bridge's own messages.
                if (request.getUrl().toString().startsWith("http")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels that load.
                handler.cancel();
            }
        });

        // The user has started dragging the map: any pending debounced query is dropped and the
        // list is hidden until new results arrive.
        webView.registerHandler("dragstart", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("WWEEBB", "dragstart--callback: **********************开始拖拽************");
                if (timer != null) {
                    timer.cancel();
                }
                timer = null;
                hideSchools();
            }
        });

        // The data is the page's map state as JSON; it is parsed into a LocationParm and completed
        // with the GlobalField filters, page 1, page size 10 and the current place and school
        // names before querying.
        webView.registerHandler("getParms", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                Log.e("WWEEBB", "getParms--callback: **************" + data);
                //第一次进行不走定时器，直接进行访问
                if (isFirstLoad) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    pageNum = 1;
                    LocationParm parm = Gsons.getInstance().fromJson(data, LocationParm.class);
                    parm.setAccommdation(AllUtils.data2Param(GlobalField.filter_board));
                    parm.setSchoolProperties(AllUtils.data2Param(GlobalField.filter_properties));
                    parm.setSchoolStage(AllUtils.data2Param(GlobalField.filter_age));
                    parm.setSchoolType(AllUtils.data2Param(GlobalField.filter_type));
                    parm.setPageSize(10);
                    parm.setPageNum(pageNum);
                    parm.setNation(locationName);
                    parm.setNationName(schoolName);
                    sPresenter.getSchools3(getToken(), parm, false);
                } else {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // Each call replaces the previous timer. For example, calls at 0 s and 0.6 s
                    // cancel the first timer, and only one query runs, at 1.6 s.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            pageNum = 1;
                            LocationParm parm = Gsons.getInstance().fromJson(data, LocationParm.class);
                            parm.setAccommdation(AllUtils.data2Param(GlobalField.filter_board));
                            parm.setSchoolProperties(AllUtils.data2Param(GlobalField.filter_properties));
                            parm.setSchoolStage(AllUtils.data2Param(GlobalField.filter_age));
                            parm.setSchoolType(AllUtils.data2Param(GlobalField.filter_type));
                            parm.setPageSize(10);
                            parm.setPageNum(pageNum);
                            parm.setNation(locationName);
                            parm.setNationName(schoolName);
                            sPresenter.getSchools3(getToken(), parm, false);
                        }
                    }, 1000);
                }


            }
        });

        // The page's geocoding answer is posted on EventBus as a GeoResultEvent for other
        // subscribers; this fragment does not consume it.
        webView.registerHandler("locationGet", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("WWEEBB", "locationGet--callback: **************" + data);
                EventBus.getDefault().post(new GeoResultEvent(data));
            }
        });

        // A tapped map marker arrives as marker JSON, and its id moves the matching school to the
        // top of the list.
        webView.registerHandler("clickSchool", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("WWEEBB", "clickSchool--callback: **************" + data);
                MarkBeans.MarkersBean bean = Gsons.getInstance().fromJson(data, MarkBeans.MarkersBean.class);
                changeListById(bean.getId());
            }
        });

        // A navigate request arrives as a NavPosition and opens the app-choice dialog.
        webView.registerHandler("toNavigate", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("WWEEBB", "toNavigate--callback: **************" + data);
                NavPosition position = Gsons.getInstance().fromJson(data, NavPosition.class);
                chooseNav(position);
            }
        });

    }

    /**
     * Linear scan of GlobalField.allSchools; the first match is moved to index 0 and the adapter
     * refreshed. For example, ids [5, 8, 3] with id 3 become [3, 5, 8]. With no match the list is
     * unchanged.
     */
    private void changeListById(long id) {
        int size = GlobalField.allSchools.size();
        if (size == 0) return;
        SchoolListBean temp = new SchoolListBean();
        for (int i = 0; i < size; i++) {
            if (id == GlobalField.allSchools.get(i).getOutJson().getIdschool()) {
                temp = GlobalField.allSchools.get(i);
                GlobalField.allSchools.remove(i);
                GlobalField.allSchools.add(0, temp);

                if (adpter != null) {
                    adpter.notifyDataSetChanged();
                }
                return;
            }
        }

    }

    /**
     * Collapses the sheet if it is expanded, then on the UI thread scrolls it to the top and
     * removes it from view. runOnUiThread is used because bridge handlers and timer tasks also
     * call this.
     */
    private void hideSchools() {
        Log.e(TAG, "hideSchools: =================>隐藏学校列表");
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBottomSheet.scrollTo(0, 0);
                mBottomSheet.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posted to the UI thread for the same reason as hideSchools.
     */
    private void openSchools() {
        Log.e(TAG, "openSchools: =================>显示学校列表");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBottomSheet.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_clear, R.id.ll_search_layout, R.id.iv_filter, R.id.iv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Only the names and the search box are reset; the map and the list keep their
                // current content.
                schoolName = "";
                locationName = "";
                etSearchContent.setText("");
                ivClear.setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_search_layout:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("search", schoolName);
                Log.e(TAG, "onViewClicked: =============>" + myLocation + "-----------" + locationName);
                // If the user has cleared or never picked a place, the search screen gets the
                // first located city.
                intent.putExtra("locationName", TextUtils.isEmpty(locationName) ? myLocation : locationName);//如果没有搜索后的新位置或者重新定位的位置,则将初始化定位到的位置传递给搜索页面
                // Request code 200 is the one onActivityResult handles.
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_filter:
                DialogUtil util = new DialogUtil();

                // reloadData does nothing until a query has filled GlobalField.param3. Otherwise
                // it rewrites param3's filters, restarts at page 1 and queries again, with true as
                // the third argument, the same flag the load-more path passes.
                util.showRightDialog(getContext(), new DialogUtil.FilterCallBack() {
                    @Override
                    public void reloadData() {
                        pageNum = 1;
                        if (GlobalField.param3 == null) return;
                        GlobalField.param3.setPageNum(1);
                        GlobalField.param3.setAccommdation(AllUtils.data2Param(GlobalField.filter_board));
                        GlobalField.param3.setSchoolProperties(AllUtils.data2Param(GlobalField.filter_properties));
                        GlobalField.param3.setSchoolStage(AllUtils.data2Param(GlobalField.filter_age));
                        GlobalField.param3.setSchoolType(AllUtils.data2Param(GlobalField.filter_type));
                        sPresenter.getSchools3(getToken(), GlobalField.param3, true);
                    }

                    @Override
                    public void showErrorTip(String tip) {

                    }
                });
                break;
            case R.id.iv_location:
                // With a fix already known it is re-sent as a first load, so the page's next
                // getParms queries at once; otherwise the locator starts, but only if the
                // permission is already granted.
                if (currentLocation != null) {
                    isFirstLoad = true;
                    onLocationGet(currentLocation);
                } else {
                    if (checkPermission()) {
                        showToast(getString(R.string.locating));
                        isFirstLoad = true;
                        mLocationClient.start();
                    }
                }

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //从搜索页面获取位置和学校名称
        switch (requestCode) {
            // Result 200 carries a place name and starts a new address search; result 201 carries
            // a school name and its coordinates and recenters the map. Any other code is only
            // logged.
            case 200:
                if (resultCode == 200) {//从搜索页面返回位置名称信息
                    locationName = data.getStringExtra("location");
                    etSearchContent.setText(locationName);

                    ivClear.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);

                    isFirstLoad = true;
                    PositionEntity entity = new PositionEntity();
                    entity.lang = LanguageUtils.getLanguage();
                    entity.token = getToken();
                    entity.isforce = true;
                    entity.address = locationName;
                    entity.isPoint = false;
                    sendLocationName(entity);
                    pageNum = 1;
                } else if (resultCode == 201) {//从搜索页面返回学校名称信息
                    schoolName = data.getStringExtra("result");
                    etSearchContent.setText(schoolName);

                    ivClear.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);

                    // Missing coordinates default to 0.0.
                    double lat = data.getDoubleExtra("lat", 0.0D);
                    double lon = data.getDoubleExtra("lon", 0.0D);
                    SchoolListBean.OutJsonBean.LocationBean location = new SchoolListBean.OutJsonBean.LocationBean();
                    location.setLat(lat);
                    location.setLon(lon);
                    // Only the map is recentered here; any new query comes from the page's later
                    // getParms call.
                    setCenterReturnParam(location);
                } else {
                    Log.e("WWEEBB", "onActivityResult: =====================>resultCode:" + resultCode);
                }
                break;
        }
    }

    /**
     * Returns false right after asking for the permission, so callers do not start the locator
     * yet; request code 15262 must match the case in onRequestPermissionsResult, which starts it
     * once the permission is granted.
     */
    private boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 15262);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 15262:
                // On denial the explanation dialog appears only when the platform says a rationale
                // should be shown.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isFirstLoad = true;
                    mLocationClient.start();
                    showWait();
                } else {
                    //是否拒绝过这个权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.location_failed)
                                .setPositiveButton(R.string.ok, null)
                                .create()
                                .show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bottom dialog with two navigation apps and a cancel button; each choice dismisses the dialog
     * after acting, and a touch outside cancels it.
     */
    private void chooseNav(NavPosition position) {
        final Dialog d = new Dialog(getActivity(), R.style.dialog_bottom_full);
        d.setCanceledOnTouchOutside(true);
        d.setCancelable(true);
        Window window = d.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        // With bottom gravity, y lifts the dialog by dp_10 above the bottom edge.
        lp.y = getResources().getDimensionPixelSize(R.dimen.dp_10);

        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
        View v = View.inflate(getActivity(), R.layout.choose_nav, null);

        TextView gd = v.findViewById(R.id.tv_gd);
        TextView bd = v.findViewById(R.id.tv_bd);
        TextView cancel = v.findViewById(R.id.tv_cancel);

        gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGaodeMap(position);
                d.dismiss();
            }
        });

        bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToBaiduMap(position);
                d.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        window.setContentView(v);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        d.show();
    }


    /**
     * Stops the locator, keeps the fix, and uses its city as both the current place and
     * myLocation. isforce follows isFirstLoad, so a location-button press forces the page to
     * update, and isPoint true marks it as a device fix.
     */
    @Override
    public void onLocationGet(PositionEntity entity) {
        mLocationClient.stop();
        currentLocation = entity;
        Log.e(TAG, "onLocationGet: ==================>" + entity.city);
        locationName = entity.city;
        myLocation = locationName;
        entity.lang = LanguageUtils.getLanguage();
        entity.token = getToken();
        entity.isforce = isFirstLoad;
        entity.isPoint = true;
        entity.address = locationName;
        sendLocationName(entity);
    }

    /**
     * 搜索到位置以后,发送给H5页面进行加载
     */
    private void sendLocationName(PositionEntity entity) {
        // The whole entity, including the token and language, is serialized to the page.
        String toServer = Gsons.getInstance().toJson(entity);
        Log.e("WWEEBB", "locationPoint: **************" + entity.address);
        webView.callHandler("locationPoint", toServer, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("WWEEBB", "locationPoint--callback: **************" + data);
            }
        });
        // This thread is never started directly; it is wrapped in the FutureTask below and runs
        // later. It shows the failure toast only if no result has arrived yet (isInit) and
        // hideWait returns true.
        Thread thread = new Thread() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isInit && hideWait()) {
                            showToast(getString(R.string.load_fail));
                        }
                    }
                });
            }
        };

        Log.e(TAG, "*****************延时检查**************");
        if (isInit) {
            FutureTask futureTask = new FutureTask(thread, null);
            // The check is handed to ThreadPoolManager with a 10000 argument for the delayed check
            // logged around it.
            ThreadPoolManager.getInstance().execute(futureTask, 10000);
            Log.e(TAG, "延时检查是否加载成功   ==================>>>>: ");
        }
    }

    /**
     * Sends the school's lat/lon as JSON so the page moves the map center there.
     */
    private void setCenterReturnParam(SchoolListBean.OutJsonBean.LocationBean location) {
        String param = Gsons.getInstance().toJson(location);
        Log.e("WWEEBB", "setCenterReturnParam: **************" + param);
        webView.callHandler("setCenterReturnParam", param, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("WWEEBB", "setCenterReturnParam--callback: **************" + data);
            }
        });
    }

    /**
     * Shows a toast and returns if the package is not installed; otherwise it opens that app
     * directly with the coordinates as received, with no conversion, unlike goToBaiduMap.
     */
    private void goToGaodeMap(NavPosition position) {
        boolean isInstallGD = AllUtils.isInstalled("com.autonavi.minimap");
        if (!isInstallGD) {
            showToast(getString(R.string.please_install_gd_map));
            return;
        }
        MyLatLng latLng = new MyLatLng(position.getLat(), position.getLng());
        StringBuffer buffer = new StringBuffer("androidamap://navi?sourceApplication=")
                .append("amap")
                .append("&lat=")
                .append(latLng.latitude)
                .append("&lon=")
                .append(latLng.longitude)
                .append("&keywords=").append(Uri.encode(position.getName()))
                .append("&dev=")
                .append(0)
                .append("&style=")
                .append(2);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    private void goToBaiduMap(NavPosition position) {
        boolean isInstallBD = AllUtils.isInstalled("com.baidu.BaiduMap");
        if (!isInstallBD) {
            showToast(getString(R.string.please_install_bd_map));
            return;
        }
        MyLatLng latLng = new MyLatLng(position.getLat(), position.getLng());
        // The coordinates pass through RootUtils.GCJ2BD before they go into the URI.
        latLng = RootUtils.GCJ2BD(latLng);//高德转百度坐标系

        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                + latLng.latitude + "," + latLng.longitude + "|name:" + Uri.encode(position.getName()) + "&mode=driving" +
                "&src=" + MyApplication.getInstance().getPackageName()));
        startActivity(intent);
    }

    /**
     * Stops the locator so it does not keep running after a failure, then shows the reason.
     */
    @Override
    public void onLocationFail(String reason) {
        mLocationClient.stop();
        showToast(reason);
        hideWait();
    }

    @Override
    public void showSchool(SchoolInfoBean bean) {

    }

    private int pageNum = 1;

    /**
     * Returns early on a null detail, which leaves isInit and isFirstLoad unchanged. Page 1
     * replaces GlobalField.allSchools and later pages append. pageNum then moves on only while
     * more rows remain: with outNum 25, page 1 gives 10 < 25 and pageNum 2, page 2 gives 20 < 25
     * and pageNum 3, and page 3 gives 30 >= 25, so there is no more data.
     */
    @Override
    public void showSchools(SchoolInfo bean) {
        if (bean.getDetail() == null) {
            return;
        }
        isInit = false;
        isFirstLoad = false;
        //获得学校列表加载页面
        List<SchoolListBean> lists = bean.getDetail().getSchoolList();
        if (pageNum == 1) {//第一页的时候先清数据源，再加载
            GlobalField.allSchools.clear();
        }
        GlobalField.allSchools.addAll(lists);
        //加载列表
        if (adpter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rvSchools.setLayoutManager(layoutManager);
            adpter = new SchoolAdapter(getContext(), GlobalField.allSchools, new SchoolAdapter.SearchCallback() {
                @Override
                public void collect(boolean isCollect, long id) {
                    if (isCollect) {
                        cPresneter.collect(getToken(), id);
                    } else {
                        cPresneter.unCollect(getToken(), id);
                    }
                }

                @Override
                public void toSchoolDetail(boolean isCollect, long id) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("idSchool", id);
                    params.put("isCollect", isCollect ? 1 : 0);
                    // Details need a login; without one the user is sent to the login screen
                    // instead.
                    if (checkLogin()) {
                        openActivityWithData(SchoolDetailActivityBak.class, params);
                    } else {
                        toLoginActivity();
                    }
                }

                @Override
                public void toSchoolWebSite(String name, String url, long id) {
                    WebActivity.start(getContext(), name, url);
                }

                @Override
                public void toSchoolIntroduce(SchoolListBean bean) {
                    Intent intent = new Intent(getActivity(), SchoolIntroduceActivity.class);
                    intent.putExtra("school_id", bean.getOutJson().getIdschool());
                    startActivity(intent);

                }
            });
            rvSchools.setAdapter(adpter);
            rvSchools.setNestedScrollingEnabled(true);
            // Load-more is wired only once, together with the adapter.
            initLoadMore();
        } else {
            adpter.notifyDataSetChanged();
        }

        if (pageNum * 10 < bean.getDetail().getOutNum()) {
            pageNum++;
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }


        // Markers are re-sent for every school held, including earlier pages.
        showMarks(GlobalField.allSchools);

        // An empty result hides the sheet and shows a toast; any schools open it.
        if (GlobalField.allSchools.size() != 0) {
            openSchools();
        } else {
            hideSchools();
            showToast(getString(R.string.no_schools));
        }

    }

    @Override
    public void loadMoreResult(boolean flag) {
        Log.e("AAAAA", "loadMoreResult: ===============>" + flag);
        refreshLayout.finishLoadMore(flag);
    }


    /**
     * Pull-to-refresh is off; load-more needs a login and otherwise ends at once. The next page
     * comes from GlobalField.param3.addPageNum, which is kept apart from this fragment's pageNum.
     */
    private void initLoadMore() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!checkLoginAndLogin(getString(R.string.login_show_more))) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                Log.e(TAG, "onLoadMore: ==========>");
                GlobalField.param3.addPageNum();
                sPresenter.getSchools3(getToken(), GlobalField.param3, true);
            }
        });
    }

    /**
     * Marker names follow the app language. An empty or null list still sends an empty marker
     * array, so the page can clear its old markers.
     */
    private void showMarks(List<SchoolListBean> lists) {
        MarkBeans beans = new MarkBeans();
        List<MarkBeans.MarkersBean> markeres = new ArrayList<>();
        if (lists == null || lists.size() == 0) {
            beans.setMarkers(markeres);
        } else {
            for (int i = 0; i < lists.size(); i++) {
                MarkBeans.MarkersBean bean = new MarkBeans.MarkersBean();
                bean.setLat(lists.get(i).getOutJson().getLocation().getLat());
                bean.setLng(lists.get(i).getOutJson().getLocation().getLon());
                bean.setId(lists.get(i).getOutJson().getIdschool());
                if (LanguageUtils.isChinese()) {
                    bean.setName(lists.get(i).getOutJson().getName_ch());
                } else {
                    bean.setName(lists.get(i).getOutJson().getName_en());
                }
                markeres.add(bean);
                beans.setMarkers(markeres);
            }
        }

        String content = Gsons.getInstance().toJson(beans);
        Log.e("WWEEBB", "showMark: **************" + content);
        webView.callHandler("showMark", content, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("WWEEBB", "showMark--callback: **************" + data);
            }
        });
    }


    @Override
    public void showNetError(String result) {
        hideWait();
        showToast(result);
    }

    /**
     * Updates only the first school with this id and does not notify the adapter.
     */
    @Override
    public void updateState(long id, boolean isCollect) {
        for (int i = 0; i < GlobalField.allSchools.size(); i++) {
            if (id == GlobalField.allSchools.get(i).getOutJson().getIdschool()) {
                GlobalField.allSchools.get(i).setIsCollect(isCollect ? 1 : 0);
                return;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The shared ThreadPoolManager is closed each time the fragment stops.
        ThreadPoolManager.getInstance().close();
    }

    /**
     * Unregisters from EventBus, detaches and stops the locator and cancels any pending query
     * before the base class is destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread, which the WebView bridge call needs; the event's message is passed
     * to the page unchanged as "locationGeo".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(GeoEvent event) {
        webView.callHandler("locationGeo", event.message, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("WWEEBB", "locationGeo--callback: **************" + data);
            }
        });
    }

    /**
     * When the fragment becomes visible with a pending home-search name, it runs the same address
     * search as init and clears the name so it is used only once.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !TextUtils.isEmpty(GlobalField.HOME_SEARCH_NAME)) {
            locationName = GlobalField.HOME_SEARCH_NAME;
            GlobalField.HOME_SEARCH_NAME = "";

            etSearchContent.setText(locationName);
            ivClear.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);

            isFirstLoad = true;
            PositionEntity entity = new PositionEntity();
            entity.lang = LanguageUtils.getLanguage();
            entity.token = getToken();
            entity.isforce = true;
            entity.address = locationName;
            entity.isPoint = false;
            sendLocationName(entity);
            pageNum = 1;
        }

    }
}
