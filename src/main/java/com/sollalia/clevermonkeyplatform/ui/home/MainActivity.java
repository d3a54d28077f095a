/*
 * Main screen that hosts three tab fragments in one container and loads the shared reference data
 * the rest of the app reads from GlobalField. On create it asks the dictionary presenter for the
 * current version of the course, area and image data. Each reply is compared with the version
 * cached locally; a mismatch, or a local file that cannot be read, starts a download whose
 * completion caches the new name and version and parses the file into GlobalField. School filter
 * lists are loaded from the local area database, and a service-agreement dialog appears until the
 * user accepts it once. Tab selection hides all created fragments and shows or lazily adds the
 * chosen one.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.FilterAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.AreaInfo;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.bean.CourseTagNew;
import com.sollalia.clevermonkeyplatform.bean.DataVersionBean;
import com.sollalia.clevermonkeyplatform.bean.ImageInfo;
import com.sollalia.clevermonkeyplatform.bean.UserInfo;
import com.sollalia.clevermonkeyplatform.bean.event.SearchSchoolEvent;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.db.CourseFilterUtils;
import com.sollalia.clevermonkeyplatform.manager.Gsons;
import com.sollalia.clevermonkeyplatform.mvp.dictionary.DictionaryContract;
import com.sollalia.clevermonkeyplatform.mvp.dictionary.DictionaryPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.filter.SchoolFilterContract;
import com.sollalia.clevermonkeyplatform.mvp.school.filter.SchoolFilterPresenter;
import com.sollalia.clevermonkeyplatform.mvp.user.userinfo.UserInfoContract;
import com.sollalia.clevermonkeyplatform.mvp.user.userinfo.UserInfoPresenter;
import com.sollalia.clevermonkeyplatform.ui.fragment.MyCourseMainFragment;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.AgreementActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.MyFragment;
import com.sollalia.clevermonkeyplatform.utils.MyFileUtils;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.utils.city.AreaDbUtils;
import com.sollalia.clevermonkeyplatform.widget.CommonNewDialog;
import com.sollalia.clevermonkeyplatform.widget.MyClickableSpan;
import com.sollalia.clevermonkeyplatform.widget.SpecialTab;
import com.gyf.immersionbar.ImmersionBar;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters: the school filter presenter calls showFilters, the
 * dictionary presenter calls showVersions and showNetError, and the user info presenter calls
 * showUserInfo.
 */
public class MainActivity extends BaseActivity implements SchoolFilterContract.ISchoolFilterView,
        DictionaryContract.IView, UserInfoContract.IUserInfoView {
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    private Fragment mHomeFragment;
    private Fragment mMyCourseMainFragment;
    private Fragment mMyFragment;
    private FragmentManager fragmentManager;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starts at 0, so the
     * first press always shows the toast.
     */
    private long mExitTime;
    private SchoolFilterPresenter presenter;
    private FilterAdapter adapter1, adapter;

    private CourseFilterUtils utils;

    private List<Integer> courseType = new ArrayList<>();
    private List<Integer> ways = new ArrayList<>();
    private String input = "";

    @Bind(R.id.home_container)
    FrameLayout homeContainer;
    @Bind(R.id.bottom_layout)
    PageNavigationView mTabLayout;

    private NavigationController navigationController;

    /**
     * Shared by selectFragment and hideFragment: selectFragment opens it and hideFragment adds
     * hide operations to it, so hideFragment must only run after a transaction has been begun.
     */
    private FragmentTransaction transaction;

    /**
     * Index of the selected bottom tab: 0 home, 1 my courses, 2 account.
     */
    private int defaultIndex = 0;
    private FragmentManager fm;
    private FragmentTransaction ft;
    /**
     * Fragment currently shown through setDefaultFragment and switchContent; selectFragment keeps
     * its own three fragment fields instead.
     */
    public Fragment mContent;
    private DictionaryPresenter dPresenter;
    private UserInfoPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // Binding must precede init, because initBottomTab uses mTabLayout.
        ButterKnife.bind(this);
        // Registration lets onEven receive SearchSchoolEvent; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new UserInfoPresenter(this);
        // User info is only requested when logged in; the reply arrives in showUserInfo.
        if (isLogin()) {
            mPresenter.getUserInfo();
        }

        initCourseData();

        showPromise();

        initUIKit();

        init();
    }

    private void initCourseData() {
        // FileDownloader is set up before the version requests go out, because any of their
        // replies may call startDownLoad, which uses FileDownloader.getImpl.
        FileDownloader.setup(this);
        dPresenter = new DictionaryPresenter(this);
        // Three independent requests, one per data type; each answer comes back separately through
        // showVersions with its type set.
        dPresenter.getVersion("course");// 课程标签
        dPresenter.getVersion("schoolArea");// 地区
        dPresenter.getVersion("image");//轮播图
    }

    private void showPromise() {
        // The "promiss" key is set to "1" only when the user accepts the dialog, so it keeps
        // appearing on each launch until then.
        String promise = getCache("promiss");
        if (TextUtils.isEmpty(promise)) {
            showTip();
        }
    }

    private void showTip() {
        // character ranges of the two links inside the agreement text, per language
        int startIndex1, endIndex1, startIndex2, endIndex2;
        // Each range is half-open, as Spannable.setSpan expects: in the Chinese branch the first
        // link covers characters 102 to 107, six characters, and the second starts right after, at
        // 109.
        if (LanguageUtils.isChinese()) {
            startIndex1 = 102;
            endIndex1 = 108;
            startIndex2 = 109;
            endIndex2 = 115;
        } else {
            startIndex1 = 72;
            endIndex1 = 109;
            startIndex2 = 116;
            endIndex2 = 160;
        }
        CommonNewDialog dialog = new CommonNewDialog(this);
        // Single-button style is set while both button texts are given; the positive handler keeps
        // the dialog open until its checkbox is ticked.
        dialog.setTitle(getString(R.string.service_and_promise)).setNegtive(getString(R.string.zanbushiyong)).setPositive(getString(R.string.agree)).setSingle(true).setOnClickBottomListener(new CommonNewDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Acceptance counts only with the checkbox ticked; otherwise a toast is shown and
                // nothing is cached, so the dialog stays up.
                if (dialog.isChecked()) {
                    dialog.dismiss();
                    setCache(mActivity, "promiss", "1");
                } else {
                    ToastUtil.toastShortMessage("请先阅读服务协议和隐私政策");
                }
            }

            @Override
            public void onNegativeClick() {
                // Declining closes the activity, so the app cannot be used without accepting.
                dialog.dismiss();
                mActivity.finish();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A repeat count of 0 limits this to the first key-down event, so a held back key
                // finishes the activity only once; returning false leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dialog.dismiss();
                    MainActivity.this.finish();
                }
                return false;
            }
        });
        dialog.show();
        // The message view is fetched and filled after show(), and the two links are built as
        // spans on the agreement string.
        TextView tv = dialog.getMessageTv();
        SpannableString spanString = new SpannableString(getString(R.string.sever_content));
        MyClickableSpan clickableSpan = new MyClickableSpan(getString(R.string._fuwuxieyi_), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementActivity.start(mActivity, true);
            }
        });
        // Color and click span share one range, so the highlighted text is exactly the tappable
        // text; this link opens the agreement screen with true, the second with false.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorAccent)), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(clickableSpan, startIndex1, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        MyClickableSpan clickableSpan1 = new MyClickableSpan(getString(R.string._yisiquanxian_), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementActivity.start(mActivity, false);
            }
        });
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorAccent)), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(clickableSpan1, startIndex2, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // highlight color sets how a tapped link is tinted.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.parseColor("#ffffff"));
        tv.setText(spanString);


    }

    private void init() {
        // Created before any filter reply can arrive, since showFilters writes each received list
        // through it.
        utils = new CourseFilterUtils(MyApplication.getInstance());
        AllUtils.hideKeyBoard(mActivity);
        presenter = new SchoolFilterPresenter(this);
        initSchoolFilters();

        // An intent can open a given tab through "default_index"; without it the home tab (0) is
        // used.
        defaultIndex = getIntent().getIntExtra("default_index", 0);
        fragmentManager = getSupportFragmentManager();
        initBottomTab();
    }

    private void initBottomTab() {
        // Tab order fixes the indices selectFragment switches on: home is 0, my courses 1, account
        // 2.
        navigationController = mTabLayout.custom().addItem(newItem(R.mipmap.icon_find_default, R.mipmap.icon_find_selected, getResources().getString(R.string.home))).addItem(newItem(R.mipmap.icon_myclass_default,
                R.mipmap.icon_myclass_selected, getResources().getString(R.string.mycourse))).addItem(newItem(R.mipmap.icon_account_default, R.mipmap.icon_account_selected, getResources().getString(R.string.my))).build();

        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {

            @Override
            public void onSelected(int index, int old) {
                // Stores the index so it reflects the tab on screen, then swaps the fragment.
                defaultIndex = index;
                selectFragment(index);
            }
        });
        navigationController.setSelect(defaultIndex);
        // selectFragment is also called directly so the starting tab's fragment is attached here;
        // if it runs again for the same index it only hides and re-shows the already created
        // fragment.
        selectFragment(defaultIndex);
    }

    /**
     * Hides every tab fragment created so far; fragments never created are null and skipped, so
     * the first selection just adds one.
     */
    private void hideFragment() {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mMyCourseMainFragment != null) {
            transaction.hide(mMyCourseMainFragment);
        }
        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }
    }

    private void selectFragment(int index) {
        // Each switch uses a fresh transaction: hide all, then add the chosen fragment on first
        // use (with tag "home", "course" or "my") or show it again later, so fragments keep their
        // state between switches.
        transaction = fragmentManager.beginTransaction();
        hideFragment();
        switch (index) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    transaction.add(R.id.home_container, mHomeFragment, "home");
                } else {
                    transaction.show(mHomeFragment);
                }
                // Each tab sets its own status bar color; the home and account tabs share
                // color_bg_main, my courses uses white, and all use dark status bar icons.
                ImmersionBar.with(this)
                        .statusBarColor(R.color.color_bg_main)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case 1:
                if (mMyCourseMainFragment == null) {
                    mMyCourseMainFragment = new MyCourseMainFragment();
                    transaction.add(R.id.home_container, mMyCourseMainFragment, "course");
                } else {
                    transaction.show(mMyCourseMainFragment);
                }
                ImmersionBar.with(this)
                        .statusBarColor(R.color.color_white)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case 2:
                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    transaction.add(R.id.home_container, mMyFragment, "my");
                } else {
                    transaction.show(mMyFragment);
                }
                ImmersionBar.with(this)
                        .statusBarColor(R.color.color_bg_main)
                        .statusBarDarkFont(true)
                        .init();
                break;
        }
        // Committing while allowing state loss avoids an exception if the switch happens after
        // state is saved; executePendingTransactions then applies it at once, so the fragment is
        // attached when this method returns.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab normalItemView = new SpecialTab(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        // Opaque ARGB colors: grey text for unselected tabs, green for the selected one.
        normalItemView.setTextDefaultColor(0xFFAAAAAA);
        normalItemView.setTextCheckedColor(0xFF2FA763);
        return normalItemView;
    }

    /**
     * Loads nine filter categories from the local area database into GlobalField, each in its own
     * try block, so a failure in one leaves that field as it was and the rest still load; each
     * list is then sorted by CourseFilter's natural ordering.
     */
    private void initSchoolFilters() {
        try {
            GlobalField.all_apply = AreaDbUtils.getFilterData(MainActivity.this, "applyType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(GlobalField.all_apply);

        /*教练类型*/
        try {
            GlobalField.all_coach = AreaDbUtils.getFilterData(MainActivity.this, "coachType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(GlobalField.all_coach);
        /*兴趣*/
        try {
            GlobalField.all_interest = AreaDbUtils.getFilterData(MainActivity.this, "InterestType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(GlobalField.all_interest);

        /*机构类别*/
        try {
            GlobalField.all_type = AreaDbUtils.getFilterData(MainActivity.this, "schoolType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(GlobalField.all_type);
        /*课程体类*/
        try {
            GlobalField.all_board = AreaDbUtils.getFilterData(MainActivity.this, "board");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(GlobalField.all_board);
        /*课程类别*/
        try {
            GlobalField.all_course = AreaDbUtils.getFilterData(MainActivity.this, "course");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(GlobalField.all_course);

        /*机构性质*/
        try {
            GlobalField.all_properties = AreaDbUtils.getFilterData(MainActivity.this, "schoolProperties");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(GlobalField.all_properties);
        /*机构阶段*/
        try {
            GlobalField.all_stage = AreaDbUtils.getFilterData(MainActivity.this, "schoolStage");

            Log.e("CXB", "==============>all_type=" + GlobalField.all_type.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(GlobalField.all_stage);
        /*机构宗教*/
        try {
            GlobalField.all_religious = AreaDbUtils.getFilterData(MainActivity.this, "schoolReligion");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(GlobalField.all_religious);
    }

    private void queryByNeed() {
        List<CourseFilter> all_course = utils.queryByName("course");
        if (all_course.size() == 0) {
            presenter.getFilterType("course");
        } else {
            GlobalField.all_course = all_course;
            Collections.sort(GlobalField.all_course);
        }

        List<CourseFilter> all_board = utils.queryByName("board");
        if (all_board.size() == 0) {
            presenter.getFilterType("board");
        } else {
            GlobalField.all_board = all_board;
            Collections.sort(GlobalField.all_board);
        }

        List<CourseFilter> all_type = utils.queryByName("schoolType");
        if (all_type.size() == 0) {
            presenter.getFilterType("schoolType");
        } else {
            GlobalField.all_type = all_type;
            Collections.sort(GlobalField.all_type);
        }

        List<CourseFilter> all_stage = utils.queryByName("schoolStage");
        if (all_stage.size() == 0) {
            presenter.getFilterType("schoolStage");
        } else {
            GlobalField.all_stage = all_stage;
            Collections.sort(GlobalField.all_stage);
        }
        List<CourseFilter> all_property = utils.queryByName("schoolProperties");
        if (all_property.size() == 0) {
            presenter.getFilterType("schoolProperties");
        } else {
            GlobalField.all_properties = all_property;
            Collections.sort(GlobalField.all_properties);
        }
    }

    /**
     * Adds the fragment to the home container and records it as the current content that
     * switchContent later hides.
     */
    public void setDefaultFragment(Fragment fragment) {
        fm = this.getSupportFragmentManager();
        ft = fm.beginTransaction();
        ft.add(R.id.home_container, fragment).commit();
        mContent = fragment;
    }

    public void switchContent(Fragment to) {
        // Switching to the fragment already shown does nothing; otherwise the current one is
        // hidden and the target is added on first use or shown again, then becomes mContent.
        if (mContent != to) {
            fm = getSupportFragmentManager();
            ft = fm.beginTransaction();
            if (!to.isAdded()) {
                // 先隐藏当前Fragment
                ft.hide(mContent).add(R.id.home_container, to).commit();
            } else {
                ft.hide(mContent).show(to).commit();
            }
            mContent = to;
        }
    }

    public View getTabView(String title, int icon) {
        // Inflated without a parent, so the caller attaches the returned tab view.
        View localView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_tab_item_view, null);
        TextView tv = (TextView) localView.findViewById(R.id.textview);
        tv.setText(title);
        ImageView iv = (ImageView) localView.findViewById(R.id.imageview);
        iv.setImageResource(icon);
        return localView;
    }

    /**
     * Runs on the main thread for each posted SearchSchoolEvent and opens the school search
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(SearchSchoolEvent event) {
        startActivity(new Intent(this, SchoolActivity.class));
    }

    @Override
    public void showFilters(List<CourseFilter> list) {
        // The list is written to the local filter store before the empty check, so an empty reply
        // reaches the store too, but nothing in GlobalField changes.
        utils.insertMultCourseFilter(list);
        if (list.size() == 0) {
            return;
        }

        // The category comes from the first element only, so all items in one reply are taken to
        // share it; for example a list whose first item is named "board" replaces
        // GlobalField.all_board, and names other than these five are only stored.
        switch (list.get(0).getDictdata_name()) {
            case "course":
                GlobalField.all_course = list;
                Collections.sort(GlobalField.all_course);
                break;
            case "board":
                GlobalField.all_board = list;
                Collections.sort(GlobalField.all_board);
                break;
            case "schoolType":
                GlobalField.all_type = list;
                Collections.sort(GlobalField.all_type);
                break;
            case "schoolStage":
                GlobalField.all_stage = list;
                Collections.sort(GlobalField.all_stage);
                break;
            case "schoolProperties":
                GlobalField.all_properties = list;
                Collections.sort(GlobalField.all_properties);
                break;

        }

    }


    private void startDownLoad(String type, String name, String version) {
        // Name and version go into the query string; the file is saved under the downloader's
        // default root folder with the dictionary name as the file name.
        String url = "https://api.example/usermanage/admin/dictionary/file/download?name=" + name + "&version=" + version;
        Log.e("DDD", "startDownLoad: =================" + url);
        String path = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + name;
        FileDownloader.getImpl().create(url).setPath(path).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("DDD", "pending: ========");
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("DDD", "connected: ========");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("DDD", "progress: ========");
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                Log.e("DDD", "blockComplete: ========");
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                Log.e("DDD", "retry: ========");
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Log.e("DDD", "completed: ========" + type);
                if (type.equals("course")) {
                    setCache(mActivity, "data_version_name", name);
                    setCache(mActivity, "data_version", version);
                    parseCourseInitData();
                } else if (type.equals("schoolArea")) {
                    setCache(mActivity, "area_data_version_name", name);
                    setCache(mActivity, "area_data_version", version);
                    parseAreaInitData();
                } else if (type.equals("image")) {
                    setCache(mActivity, "image_version_name", name);
                    setCache(mActivity, "image_version", version);
                    paresImageInitData();
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("DDD", "paused: ========");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Log.e("DDD", "error: ========" + e.getMessage());
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Log.e("DDD", "warn: ========");
            }
        }).start();
    }

    @Override
    public void showNetError(String msg) {
        showToast(msg);
    }

    @Override
    public void showVersions(DataVersionBean data) {

        // Picks the cached version key for the reply's type; a type other than the three known
        // ones keeps an empty local version, so any non-empty server version starts a download
        // whose completion then does nothing.
        if (data == null) {
            return;
        }
        String type = data.getType();
        String name = data.getName();
        String version = data.getVersion();
        String local_version = "";
        if (type.equals("course")) {
            local_version = getCache("data_version");
        } else if (type.equals("schoolArea")) {
            local_version = getCache("area_data_version");
        } else if (type.equals("image")) {
            local_version = getCache("image_version");
        }
        // A different version means fetching a new file, for example server "5" against cached
        // "4"; with equal versions the cached file is parsed instead.
        if (!local_version.equals(data.getVersion())) {
            startDownLoad(type, name, version);
        } else {
            // When the cached file cannot be read, its parse method has already cleared the cached
            // name and version, and the same version is downloaded again.
            if (type.equals("course")) {
                boolean parseSuc = parseCourseInitData();
                if (!parseSuc) {
                    startDownLoad(type, name, version);
                }
            } else if (type.equals("schoolArea")) {
                boolean parseSuc = parseAreaInitData();
                if (!parseSuc) {
                    startDownLoad(type, name, version);
                }
            } else if (type.equals("image")) {
                boolean parseSuc = paresImageInitData();
                if (!parseSuc) {
                    startDownLoad(type, name, version);
                }
            }
        }

    }

    /**
     * Reads the file named by the cached course name; a non-empty file is parsed as a CourseTagNew
     * tree whose direct children are scanned for four course types, each storing its dictionary id
     * as text and its child tags in GlobalField.
     */
    private boolean parseCourseInitData() {
        String course_name = getCache("data_version_name");
        String data = MyFileUtils.readDataFromFile(course_name);
        Log.e("DDD", "parseCourseInitData: ===============>" + data);
        if (!TextUtils.isEmpty(data)) {
            CourseTagNew tagDatas = Gsons.getInstance().fromJson(data, CourseTagNew.class);
            List<CourseTagNew> tagDataList = tagDatas.getChild();
            // Children with any other type are skipped, and true is still returned even if none of
            // the four types appear.
            for (int i = 0; i < tagDataList.size(); i++) {
                if (tagDataList.get(i).getType().equals("STUDENT_COURSE")) {
                    GlobalField.student = tagDataList.get(i).getIdDictionary() + "";
                    GlobalField.student_tags_new = tagDataList.get(i).getChild();
                } else if (tagDataList.get(i).getType().equals("PARENT_COURSE")) {
                    GlobalField.parent = tagDataList.get(i).getIdDictionary() + "";
                    GlobalField.parent_tags_new = tagDataList.get(i).getChild();
                } else if (tagDataList.get(i).getType().equals("TEACHER_COURSE")) {
                    GlobalField.teacher = tagDataList.get(i).getIdDictionary() + "";
                    GlobalField.teacher_tags_new = tagDataList.get(i).getChild();
                } else if (tagDataList.get(i).getType().equals("VIP_COURSE")) {
                    GlobalField.vip = tagDataList.get(i).getIdDictionary() + "";
                    GlobalField.vip_tags = tagDataList.get(i).getChild();
                }
            }
            return true;
        } else {
            // Empty or unreadable data clears both cache keys and returns false, so showVersions
            // downloads the file again and the next version check cannot match a cached value.
            setCache(mActivity, "data_version_name", "");
            setCache(mActivity, "data_version", "");
            return false;
        }
    }

    /**
     * Parses the cached area file as an AreaInfo tree; with no top-level children nothing changes
     * but the parse still counts as successful.
     */
    private boolean parseAreaInitData() {
        String adrea_name = getCache("area_data_version_name");
        String data = MyFileUtils.readDataFromFile(adrea_name);
        Log.e("DDD", "parseAreaInitData: =============>" + data);
        if (!TextUtils.isEmpty(data)) {
            AreaInfo datas = Gsons.getInstance().fromJson(data, AreaInfo.class);
            List<AreaInfo> child = datas.getChild();
            if (child == null || child.size() == 0) {
                return true;
            }
            // Only the children of the first top-level entry are kept; the list is cleared first
            // so repeated parses replace rather than append.
            GlobalField.all_areas.clear();
            GlobalField.all_areas.addAll(child.get(0).getChild());
            return true;
        } else {
            setCache(mActivity, "area_data_version_name", "");
            setCache(mActivity, "area_data_version", "");
            return false;
        }
    }

    /**
     * Parses the cached image file as an ImageInfo tree and copies the children of the first
     * second-level entry whose Chinese name is "APP" into GlobalField.all_images.
     */
    private boolean paresImageInitData() {
        String adrea_name = getCache("image_version_name");
        String data = MyFileUtils.readDataFromFile(adrea_name);
        Log.e("DDD", "paresImageInitData: =============>" + data);
        if (!TextUtils.isEmpty(data)) {
            ImageInfo datas = Gsons.getInstance().fromJson(data, ImageInfo.class);
            List<ImageInfo> child1 = datas.getChild();
            if (child1 == null || child1.size() == 0) {
                return true;
            }
            List<ImageInfo> child2 = child1.get(0).getChild();
            // all_images is cleared only when the second level has entries; if none of them is
            // "APP", the list is left empty.
            if (child2.size() > 0) {
                GlobalField.all_images.clear();
                for (int i = 0; i < child2.size(); i++) {
                    if (child2.get(i).getNameCh().equals("APP")) {
                        GlobalField.all_images.addAll(child2.get(i).getChild());
                        // When the image flag is still false and the home fragment already exists,
                        // it is asked to refresh its banner, because it may have been built before
                        // this data arrived.
                        if (!GlobalField.hasImgData) {
                            if (mHomeFragment != null) {
                                ((HomeFragment) mHomeFragment).setBannerData();
                            }
                        }
                        return true;
                    }
                }
            }
            // A readable file always counts as success here, even when no "APP" entry was found.
            return true;
        } else {
            setCache(mActivity, "image_version_name", "");
            setCache(mActivity, "image_version", "");
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so events stop reaching the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showUserInfo(UserInfo user) {
        // The nickname and the head image URL, built by joining the icon path, are stored for
        // other screens to read.
        setCache(this, "nickname", user.getNickname());
        ConstantSP.setHeadImgUrl(RootUtils.joinImgUrl(user.getIcon()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back needs two presses within 2000 ms to exit: a press at 10000 ms shows the toast and
        // records the time, and a second at 11500 ms gives a difference of 1500, which finishes; a
        // press at 12500 ms would show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(MainActivity.this, getString(R.string.press_exit), Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initUIKit() {
    }

}
