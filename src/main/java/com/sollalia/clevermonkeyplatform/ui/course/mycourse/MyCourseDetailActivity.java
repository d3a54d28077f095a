/*
 * Shows one course's detail screen and plays its lesson videos. The course id comes from the
 * launching intent; the presenter fetches the detail, and the result is cached as JSON under that
 * id, then drawn as a logo plus a single directory tab. A cached copy can be drawn instead through
 * showCaheDetail. Video requests arrive as PlayEvent messages on the main thread while the
 * activity is started, and the embedded SuperPlayerView plays them, calling back here to switch
 * the layout between normal and full-screen. The lifecycle methods pass pause, resume and teardown
 * on to the player.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.base.StateViewActivity;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.bean.event.PlayEvent;
import com.sollalia.clevermonkeyplatform.mvp.course.detail.CourseDetailContract;
import com.sollalia.clevermonkeyplatform.mvp.course.detail.CourseDetailPresenter;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDirectoryFragment;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingController;
import com.sollalia.clevermonkeyplatform.widget.loading.LoadingInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCourseDetailActivity extends StateViewActivity implements CourseDetailContract.ICourseDetailView, SuperPlayerView.OnSuperPlayerViewCallback {
    private static final String TAG = "MyCourseDetailActivity";
    @Bind(R.id.tabs_course_detail)
    TabLayout mTabLayout;
    @Bind(R.id.vp_course_detail)
    ViewPager viewPager;
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.mIv)
    ImageView mIv;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    @Bind(R.id.line)
    View line;

    /**
     * Tab labels by position; only as many entries as the pager has pages are read, so a pager
     * with more than two pages would index past the end.
     */
    private String[] titles = {MyApplication.getInstance().getString(R.string.simple_intro), MyApplication.getInstance().getString(R.string.comments)};
    /**
     * Parsed from the "courseId" extra in init and also used, as a decimal string, as the cache
     * key.
     */
    private long courseId;
    private CourseDetailPresenter mPresenter;
    /**
     * Course info from the latest detail shown, replaced on each setCourseDetail call.
     */
    private CourseDetail.CourseInfoBean filters;

    /**
     * The id travels as a String extra and is parsed back with Integer.parseInt, so it must be a
     * decimal integer such as "42".
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, MyCourseDetailActivity.class);
        intent.putExtra("courseId", id);
        context.startActivity(intent);
    }

    /**
     * Wraps llMain, via getRecyclerView, with loading, empty and error states; both the
     * network-error and generic-error retry buttons lead to retry and so to a new fetch. Must run
     * after ButterKnife.bind so llMain is not null.
     */
    private void initStateView() {
        loadingController = new LoadingController.Builder(mActivity, getRecyclerView())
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
    protected View getRecyclerView() {
        return llMain;
    }

    @Override
    protected void retry() {
        getDetailByNet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which is why this block
        // comes first; it only runs on SDK levels above 27.
        if (Build.VERSION.SDK_INT > 27) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.activity_my_course_detail);
        ButterKnife.bind(this);
        //设置状态栏颜色
        ImmersionBar.with(this).statusBarColor(R.color.color_bar_black).statusBarDarkFont(false).init();
        initStateView();
        init();
    }

    private void init() {
        // getStringExtra returns null when the extra is missing, and parseInt then throws, so the
        // activity needs to be started through start.
        courseId = Integer.parseInt(getIntent().getStringExtra("courseId"));
        mPresenter = new CourseDetailPresenter(this);
        getDetailByNet();
    }

    private void getDetailByNet() {
        // Shows the loading state before the request; setCourseDetail switches back to NORMAL once
        // data arrives.
        refreshState(LOADING, "");
        mPresenter.getCourseDetail(courseId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // Runs on every destroy; resetPlayer is skipped when the player reports play mode 3.
        mSuperPlayerView.release();
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.resetPlayer();
        }
    }

    /**
     * 自定义的适配器
     *
     * @param viewPager
     */
    private void setupViewPager(ViewPager viewPager, CourseDetail list) {
        // Builds a single-page pager holding the course directory, then replaces each tab's view
        // with a custom layout and styles the selected and unselected states by hand.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseDirectoryFragment.newInstance(list, true));
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(viewPager);
        // The first tab is styled as selected inside this loop because the listener below is added
        // afterwards and does not fire for the initial selection. With one fragment the loop runs
        // once and shows titles[0].
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_course_detail);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }
        // Selecting a tab shows its indicator, applies the accent colour and moves the pager;
        // unselecting hides the indicator and greys the text. Both set the same text size, so only
        // the colour and indicator differ.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.GONE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black65));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void showCourseDetail(CourseDetail result) {
        // Stores the fresh result as JSON under the course id before drawing it, so showCaheDetail
        // can rebuild the same screen later.
        setCache(this, courseId + "", new Gson().toJson(result));
        setCourseDetail(result);
    }

    @Override
    public void showCaheDetail() {
        // Reads the stored JSON and draws it only when it is non-empty; with nothing stored the
        // screen stays in whatever state it was in.
        if (getCache(courseId + "").length() > 0) {
            setCourseDetail(new Gson().fromJson(getCache(courseId + ""), CourseDetail.class));
        }
    }

    private void setCourseDetail(CourseDetail result) {
        // Sets the page to NORMAL first so the content becomes visible whether the data came from
        // the network or the cache.
        refreshState(NORMAL, "");
        filters = result.getCourseInfo();
        Glide.with(MyCourseDetailActivity.this).load(RootUtils.joinImgUrl(filters.getLogo())).into(mIv);
        String time = String.format(getString(R.string.start_course), AllUtils.stampToDate2(filters.getCourseBeginDate()));
        // Sums lesson counts over all unions, skipping null lists; for example unions with 3
        // lessons, null and 2 lessons give 5.
        int lensson = 0;
        if (filters.getCourseUnions() != null) {
            for (int i = 0, size = filters.getCourseUnions().size(); i < size; i++) {
                if (filters.getCourseUnions().get(i).getLessons() != null)
                    lensson += filters.getCourseUnions().get(i).getLessons().size();
            }
        }
        String number = String.format(getString(R.string.total_lessons), lensson);
        String star = (RootUtils.getNoEmptyNameByLanguage(filters.getCourseNameCH(), filters.getCourseNameEN()));
        String charge = "";
        // The price field is picked by the device language, Chinese or otherwise.
        if (LanguageUtils.isChinese()) {
            charge = filters.getCourseAllMoneyCH() + "";
        } else {
            charge = filters.getCourseAllMoneyEN() + "";
        }
        // The pager is only configured when binding produced it.
        if (null != viewPager) {
            setupViewPager(viewPager, result);
        }
    }

    @OnClick({R.id.vp_course_detail, R.id.btn_back})
    public void onViewClicked(View view) {
        // Only the back button acts; pager clicks are bound but fall through with no effect.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.vp_course_detail:
                break;
        }
    }

    /**
     * Last video requested by a PlayEvent; while empty, the next event runs the one-time player
     * setup.
     */
    protected String mVideoPath;


    @Bind(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;
    @Bind(R.id.fm_player)
    FrameLayout fmPlayer;
    /**
     * Created on the first PlayEvent and reused afterwards, with only the title and file id
     * changed per video.
     */
    private SuperPlayerModel model;

    /**
     * Delivered on the main thread and only between onStart and onStop, while this activity is
     * registered with the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(PlayEvent event) {
        Log.e("AAA", "onEven: ===============>" + event.getUrl());
        // The first event shows the player, registers the callback, keeps the screen on and hides
        // the logo and back button. Later events only swap the title and file id on the existing
        // model and replay it. If the first URL is empty, mVideoPath stays empty and the setup
        // branch runs again on the next event.
        if (TextUtils.isEmpty(mVideoPath)) {
            mVideoPath = event.getUrl();
            mSuperPlayerView.setVisibility(View.VISIBLE);
            mSuperPlayerView.setPlayerViewCallback(MyCourseDetailActivity.this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //使屏幕常亮
            mIv.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            model = new SuperPlayerModel();
            model.appId = 1302373133;
            model.videoId = new SuperPlayerVideoId();
            model.title = event.getTitle();
            model.videoId.fileId = event.getUrl();
            mSuperPlayerView.playWithModel(model);
        } else {
            mVideoPath = event.getUrl();
            model.title = event.getTitle();
            model.videoId.fileId = event.getUrl();
            mSuperPlayerView.playWithModel(model);
        }

    }

    @Override
    protected void onStart() {
        // Registered here and unregistered in onStop, keeping the calls paired, since the default
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        super.onStart();
        Log.i(TAG, "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player only when it reports play state 1, and moves it from play mode 3 to
        // mode 1 at that point.
        if (mSuperPlayerView.getPlayState() == 1) {
            Log.i(TAG, "onResume state :" + mSuperPlayerView.getPlayState());
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayMode() == 3) {
                mSuperPlayerView.requestPlayMode(1);
            }
        }
        // In play mode 2 the system bars are hidden again on return. The SDK check splits devices
        // above 11 and below 19, which get hide and full-screen flags, from 19 and up, which also
        // get the sticky immersive flag.
        if (mSuperPlayerView.getPlayMode() == 2) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }

            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= 19) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        // The player is not paused while it reports play mode 3.
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        Log.i(TAG, "onStop");
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
        // finish is called before the default back handling, so the activity closes even if that
        // handling does not.
        finish();
        super.onBackPressed();
    }


    /**
     * Hides the tabs, pager and divider and stretches the player frame to fill its parent. The
     * cast requires fmPlayer to sit inside a LinearLayout.
     */
    @Override
    public void onStartFullScreenPlay() {
        mTabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fmPlayer.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        fmPlayer.setLayoutParams(layoutParams);
        ImmersionBar.with(this).statusBarColor(R.color.color_black).fullScreen(true).init();
    }

    @Override
    public void onStopFullScreenPlay() {
        mTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fmPlayer.getLayoutParams();
        // Restores the normal player height of 210 dp, converted to pixels for the current screen
        // density.
        layoutParams.height = AllUtils.dp2px(MyCourseDetailActivity.this, 210);
        fmPlayer.setLayoutParams(layoutParams);
        ImmersionBar.with(this).fullScreen(false).init();
    }

    @Override
    public void onClickFloatCloseBtn() {
        // Resets the player before finishing.
        mSuperPlayerView.resetPlayer();
        finish();
    }

    @Override
    public void onClickSmallReturnBtn() {
        finish();
    }

    @Override
    public void onStartFloatWindowPlay() {
        // Opens the home screen as a new task, sending this activity to the background instead of
        // closing it.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcherIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(launcherIntent);
    }


}
