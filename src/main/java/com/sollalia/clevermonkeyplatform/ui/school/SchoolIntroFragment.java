/*
 * Shows one school's details from a SchoolDetail passed in the arguments, next to a bundled map
 * page in a BridgeWebView. newInstance stores the detail, and init first sets up the web view and
 * its bridge, then fills the text views. Dictionary codes are mapped to Chinese or English labels
 * through the GlobalField lists. It then sends the school's marker and centre to the page as JSON.
 * When the page calls toNavigate, a bottom dialog offers two external map apps, each launched with
 * a URI intent if installed. The detail field links init to moveMap.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.Bind;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.bean.MarkBeans;
import com.sollalia.clevermonkeyplatform.bean.MyLatLng;
import com.sollalia.clevermonkeyplatform.bean.NavPosition;
import com.sollalia.clevermonkeyplatform.bean.SchoolDetail;
import com.sollalia.clevermonkeyplatform.bean.SchoolListBean;
import com.sollalia.clevermonkeyplatform.manager.Gsons;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are filled by the generated SchoolIntroFragment$$ViewBinder, which assigns them
 * directly and nulls them again in unbind.
 */
public class SchoolIntroFragment extends LazyloadFragment {
    @Bind(R.id.tv_walk)
    TextView tvWalk;

    /**
     * The detail travels as a Serializable under the key "data", the same key init reads back.
     * Fragment arguments are restored when the system recreates the fragment.
     */
    public static SchoolIntroFragment newInstance(SchoolDetail detail) {
        SchoolIntroFragment schoolLocationFragment = new SchoolIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", detail);
        schoolLocationFragment.setArguments(bundle);
        return schoolLocationFragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        // This layout must contain every id the ViewBinder requires, or binding fails.
        return R.layout.school_intro_fragment;
    }


    @Override
    protected void init() {
        // Runs before the arguments check, so the map page loads and toNavigate is registered even
        // when no detail was passed.
        initWebView();
        if (getArguments() != null) {
            detail = (SchoolDetail) getArguments().getSerializable("data");
            // Picks the intro by current language; null or empty falls back to the current_none
            // string.
            String info = checkStringEmpty(LanguageUtils.isChinese() ? detail.getInro_ch() : detail.getInro_en());
            tvSchoolInfo.setText(info);
            tvAgeRange.setText(changeSchoolStage(detail.getSchoolStage()));
            // turnType yields "" rather than current_none when the code is empty or unknown, so
            // these views may show blank.
            tvSchoolType.setText(turnType(detail.getSchoolType(), GlobalField.all_type));
            tvSchoolProperty.setText(turnType(detail.getSchoolProperties(), GlobalField.all_properties));
            tvWalk.setText(turnType(detail.getBoard(), GlobalField.all_board));
            String type = checkStringEmpty(detail.getCourseType());
            tvSchoolCourse.setText(type);
            tvSchoolWebsite.setText(detail.getWebsite());
            tvLink.setText(detail.getContactInfo());
            // A null or empty address becomes current_none, which then follows the address_
            // prefix.
            String address = checkStringEmpty(TextUtils.isEmpty(detail.getAddress()) ? "" : detail.getAddress());
            tvAddress.setText(getString(R.string.address_) + address);
            showMarks(detail);
            moveMap();
        }
    }

    /**
     * Maps a comma-separated list of stage codes to labels. Example: key "3,1" with all_stage
     * values 1,2,3 gives "label1,label3", in all_stage order, not key order. A code repeated in
     * the key repeats its label. If nothing matches, or the key is empty, it returns current_none.
     */
    private String changeSchoolStage(String key) {
        if (TextUtils.isEmpty(key))
            return getString(R.string.current_none);
        String[] split = key.split(",");
        String returnStr = "";
        for (int i = 0; i < GlobalField.all_stage.size(); i++) {
            for (int j = 0; j < split.length; j++) {
                // Compares text with text, so a code with surrounding spaces such as " 3" never
                // matches.
                if (split[j].equals("" + GlobalField.all_stage.get(i).getDict_value())) {
                    returnStr += (LanguageUtils.isChinese() ? GlobalField.all_stage.get(i).getDictdata_value_ch() : GlobalField.all_stage.get(i).getDictdata_value_en()) + ",";
                }
            }
        }
        if (TextUtils.isEmpty(returnStr)) {
            return getString(R.string.current_none);
        } else {
            // Drops the trailing comma left by the last appended label.
            return returnStr.substring(0, returnStr.length() - 1);
        }
    }

    private String checkStringEmpty(String str) {
        if (TextUtils.isEmpty(str))
            return getString(R.string.current_none);
        else
            return str;
    }

    /**
     * Reuses the list bean's location type only as a lat/lon carrier for the JSON sent to the
     * page.
     */
    private void moveMap() {
        SchoolListBean.OutJsonBean.LocationBean test = new SchoolListBean.OutJsonBean.LocationBean();
        test.setLat(detail.getLat());
        test.setLon(detail.getLon());
        setCenterReturnParam(test);
    }

    private void setCenterReturnParam(SchoolListBean.OutJsonBean.LocationBean location) {
        // The JSON field names come from LocationBean, so they must match what the page's
        // setCenterReturnParam handler reads.
        String json = Gsons.getInstance().toJson(location);
        Log.e("WWEEBB", "setCenterReturnParam: **************" + json);
        // Sends to the page-side handler registered under this name; the reply is only logged.
        webView.callHandler("setCenterReturnParam", json, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("WWEEBB", "setCenterReturnParam--callback: **************" + data);
            }
        });
    }


    /**
     * Looks up a single code and returns the first entry whose dict_value equals it. Example: "2"
     * returns the label of the entry with value 2, in the current language.
     */
    private String turnType(String locationsBeans, List<CourseFilter> all_type) {
        if (TextUtils.isEmpty(locationsBeans))
            return "";
        for (int i = 0; i < all_type.size(); i++) {
            if (locationsBeans.equals("" + all_type.get(i).getDict_value())) {
                return LanguageUtils.isChinese() ? all_type.get(i).getDictdata_value_ch() : all_type.get(i).getDictdata_value_en();
            }

        }
        return "";
    }

    /**
     * Loads the bundled map page from assets. Universal access from file URLs lets that page load
     * cross-origin content; general file access stays off, while asset URLs still load.
     */
    private void initWebView() {
        // Lets the bundled page use web storage.
        webView.getSettings().setDomStorageEnabled(true);
        String cacheDirPath = MyApplication.getInstance().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.loadUrl("file:///android_asset/dist/index.html");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Extending BridgeWebViewClient and calling super in each override is what lets the bridge
        // library see the page's messages.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            // This overload is only called on API 21 and later; older versions use the String
            // overload inherited from the parent.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Any http or https navigation returns true, which stops the WebView from loading
                // it; the page cannot leave the local asset that way.
                if (url.startsWith("http")) {
                    return true;
                }
                // Other schemes go to the bridge client, which handles the library's own message
                // URLs.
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
                // Cancelling aborts the load for any certificate error. On API 21 and later, mixed
                // content is then also set to never load.
                handler.cancel();//拒绝无效证书
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
            }
        });

        //js注册
        webView.registerHandler("toNavigate", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("WWEEBB", "toNavigate--callback: **************" + data);
                NavPosition navPosition = Gsons.getInstance().fromJson(data, NavPosition.class);
                chooseNav(navPosition);
            }
        });

    }

    /**
     * Set in init from the arguments and read by moveMap; it stays null until init runs with
     * arguments.
     */
    private SchoolDetail detail;

    private void chooseNav(final NavPosition navPosition) {
        // Full-width dialog anchored to the bottom. With BOTTOM gravity, lp1.y lifts it by dp_10
        // from the bottom edge.
        final Dialog dialog1 = new Dialog(getActivity(), R.style.dialog_bottom_full);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setCancelable(true);
        Window window1 = dialog1.getWindow();
        window1.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp1 = window1.getAttributes();
        lp1.y = getResources().getDimensionPixelSize(R.dimen.dp_10);
        window1.setAttributes(lp1);
        window1.setWindowAnimations(R.style.share_animation);
        View inflate = View.inflate(getActivity(), R.layout.choose_nav, null);
        TextView tvGd = (TextView) inflate.findViewById(R.id.tv_gd);
        TextView tvBd = (TextView) inflate.findViewById(R.id.tv_bd);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        // Each choice launches its app, then dismisses the dialog; the two launches are
        // independent of each other.
        tvGd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGaodeMap(navPosition);
                dialog1.dismiss();
            }
        });
        tvBd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToBaiduMap(navPosition);
                dialog1.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();

            }
        });

        // The content is set on the window after styling, and setLayout makes it span the screen
        // width.
        window1.setContentView(inflate);
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog1.show();
    }


    /**
     * Shows a toast and returns early when the app's package is not installed. Otherwise it passes
     * the destination's lat/lng unchanged.
     */
    private void goToGaodeMap(NavPosition navPosition) {
        //判断有无高德地图
        if (!AllUtils.isInstalled("com.autonavi.minimap")) {
            showToast(getString(R.string.please_install_gd_map));
            return;
        }
        MyLatLng latLng = new MyLatLng(navPosition.getLat(), navPosition.getLng());
        // The place name is URI-encoded so spaces or non-ASCII text cannot break the query string.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap")
                .append("&lat=").append(latLng.latitude)
                .append("&lon=").append(latLng.longitude)
                .append("&keywords=").append(Uri.encode(navPosition.getName()))
                .append("&dev=").append(0)
                .append("&style=").append(2);
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        // Pinning the package sends the intent only to that app, never to a chooser.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }


    /**
     * Unlike the other option, the coordinates first go through RootUtils.GCJ2BD before being put
     * into the direction URI.
     */
    private void goToBaiduMap(NavPosition navPosition) {
        //判断有无百度地图
        if (!AllUtils.isInstalled("com.baidu.BaiduMap")) {
            showToast(getString(R.string.please_install_bd_map));
            return;
        }
        MyLatLng latLng = RootUtils.GCJ2BD(new MyLatLng(navPosition.getLat(), navPosition.getLng()));
        Intent intent = new Intent();
        // No package is set; the URI scheme alone selects the receiving app. The driving mode and
        // this app's package name as src are fixed.
        intent.setData(Uri.parse("baidumap://map/direction?" +
                "destination=latlng:" + latLng.latitude + "," + latLng.longitude + "|name:" +
                Uri.encode(navPosition.getName()) +        //终点
                "&mode=driving" +           //导航路线方式
                "&src=" + MyApplication.getInstance().getPackageName()));
        startActivity(intent); //启动调用
    }

    /**
     * Builds a marker list holding exactly one entry: this school's position, its id, and its name
     * in the current language. It serialises the list as JSON for the page's showMark handler.
     */
    private void showMarks(SchoolDetail detail) {
        MarkBeans markBeans = new MarkBeans();
        List<MarkBeans.MarkersBean> markers = new ArrayList<>();
        MarkBeans.MarkersBean bean1 = new MarkBeans.MarkersBean();
        bean1.setLat(detail.getLat());
        // The detail's getLon value fills the marker's lng field, matching the JSON key name the
        // page expects.
        bean1.setLng(detail.getLon());
        bean1.setId(detail.getIdSchool());
        if (LanguageUtils.isChinese()) {
            bean1.setName(detail.getName_ch());
        } else {
            bean1.setName(detail.getName_en());
        }
        markers.add(bean1);
        markBeans.setMarkers(markers);
        String json = Gsons.getInstance().toJson(markBeans);
        Log.e("WWEEBB", "showMark: **************" + json);
        // The page's reply is only logged.
        webView.callHandler("showMark", json, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("WWEEBB", "showMark--callback: **************" + data);
            }
        });
    }

    /**
     * Filled by the ViewBinder and set back to null in its unbind.
     */
    @Bind(R.id.web)
    BridgeWebView webView;
    @Bind(R.id.tv_school_info)
    TextView tvSchoolInfo;
    @Bind(R.id.tv_age_range)
    TextView tvAgeRange;
    @Bind(R.id.tv_school_type)
    TextView tvSchoolType;
    @Bind(R.id.tv_school_property)
    TextView tvSchoolProperty;
    @Bind(R.id.tv_school_course)
    TextView tvSchoolCourse;
    @Bind(R.id.tv_school_website)
    TextView tvSchoolWebsite;
    @Bind(R.id.tv_link)
    TextView tvLink;
    @Bind(R.id.tv_address)
    TextView tvAddress;


    /**
     * The ViewBinder wires these four ids to this method through debouncing listeners. The method
     * tells the source apart by view id.
     */
    @OnClick({R.id.tv_school_course,
            R.id.tv_school_website, R.id.tv_link, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school_course:
                break;
            case R.id.tv_school_website:
                break;
            case R.id.tv_link:
                break;
            case R.id.tv_address:
                break;
        }
    }
}
