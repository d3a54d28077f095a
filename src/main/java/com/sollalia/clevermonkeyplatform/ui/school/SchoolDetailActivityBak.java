/*
 * Shows a school's detail page. It reads the idSchool and isCollect extras, sets the collect icon,
 * and asks SchoolDetailPresenter for the detail; showDetails then builds the tab pager and fills
 * in the names. As the scroll view moves past the header image, the toolbar, status bar and title
 * fade from transparent to white. Tapping collect flips the icon at once and calls
 * SchoolCollectPresenter. The collectPending flag lets showNetError put the icon back if that
 * request fails.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.CustomActivity;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.SchoolDetail;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectContract;
import com.sollalia.clevermonkeyplatform.mvp.school.collect.SchoolCollectPresenter;
import com.sollalia.clevermonkeyplatform.mvp.school.detail.SchoolDetailContract;
import com.sollalia.clevermonkeyplatform.mvp.school.detail.SchoolDetailPresenter;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.BottomInterceptScrollView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 学校详情入口
 */
@Deprecated
public class SchoolDetailActivityBak extends CustomActivity implements SchoolDetailContract.ISchoolDetailView, SchoolCollectContract.ISchoolCollectView {

    /**
     * Tag for the visit-count log line written in init.
     */
    private static final String TAG = "SchoolDetailActivityBak";
    @Bind(R.id.scrollView)
    BottomInterceptScrollView scrollView;
    @Bind(R.id.mIv)
    ImageView imageView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.vp_school)
    ViewPager viewPager;
    @Bind(R.id.tabs_school_detail)
    TabLayout mTabLayout;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.tv_school_name_ch)
    TextView tvSchoolNameCh;
    @Bind(R.id.tv_school_name_en)
    TextView tvSchoolNameEn;
    @Bind(R.id.btnBack)
    ImageView btnBack;

    /**
     * Stays -1 when the idSchool extra is missing or empty, and is still sent to getDetail in that
     * case.
     */
    private long idSchool;
    private SchoolDetailPresenter mPresenter;
    private SchoolCollectPresenter cPresneter;
    /**
     * True from a collect tap until updateState or showNetError. Only while it is set does an
     * error revert the icon, so errors from the detail request leave the icon alone.
     */
    private boolean collectPending;

    /**
     * Index i labels tab i; setupViewPager adds one fragment, so only titles[0] reaches a tab.
     */
    private String[] titles = {MyApplication.getInstance().getString(R.string.detail),MyApplication.getInstance().getString(R.string.course)};//固定不变Tab
    private String schoolName = "";

    private int imageHeight;//图片的高度，当scrollView滑动的位置大于等于图片高度时，设置不透明。
    /**
     * Height of the Chinese name view. Once the scroll passes imageHeight + titleHeight, the
     * toolbar title switches to the school name.
     */
    private int titleHeight;
    private List<Fragment> fragments;
    private ListFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_detail_bak);
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
        init();
    }

    private void init() {
        Log.e(TAG, "init: =========访问详情页=========" + getCache("VisitCount") + "次");
        btnBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.ic_back_white));
        mPresenter = new SchoolDetailPresenter(this);
        cPresneter = new SchoolCollectPresenter(this);
        String s = getIntent().getStringExtra("idSchool");
        String isCollect = getIntent().getStringExtra("isCollect");
        idSchool = -1;
        if (!TextUtils.isEmpty(s)) {
            // A non-numeric extra makes Long.parseLong throw NumberFormatException here.
            idSchool = Long.parseLong(s);
        }
        boolean collect = false;
        if (!TextUtils.isEmpty(isCollect)) {
            // Only the value 1 means collected; any other number, or a missing extra, leaves the
            // icon unselected.
            int i = Integer.parseInt(isCollect);
            if (i == 1) {
                collect = true;
            }
        }
        //设置初始状态
        ivCollect.setSelected(collect);
        mPresenter.getDetail(getToken(), idSchool);


        Glide.with(this).load(R.mipmap.bg_school).into(imageView);
        // The title starts fully transparent; the scroll listener raises its alpha.
        tvTitle.setTextColor(Color.argb(0, 0, 0, 0));

        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the heights are measured once, after the first
                // layout pass.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // This is the scroll distance at which the image's bottom meets the bottom of the
                // toolbar below the status bar.
                imageHeight = imageView.getHeight() - ImmersionBar.getStatusBarHeight(mActivity) - toolbar.getHeight();
                titleHeight = tvSchoolNameCh.getHeight();
            }
        });

        scrollView.setScrollViewListener(new BottomInterceptScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(BottomInterceptScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Example with imageHeight 400: y 0 gives alpha 0; y 100 gives 0.25, so the
                // title's alpha is (int)(0.25*255) = 63; y 500 keeps alpha 1 and switches to the
                // black back icon. The title text changes to schoolName only from y >= 400 +
                // titleHeight.
                float alpha = 1;
                if (y <= 0) {
                    alpha = 0;
                    btnBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.ic_back_white));
                    tvTitle.setText(R.string.school_detail);
                } else if (y > 0 && y <= imageHeight) {
                    alpha = (float) y / imageHeight * 1;
                    tvTitle.setText(R.string.school_detail);
                    btnBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.ic_back_white));
                } else {
                    btnBack.setImageDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.black_back));
                    if (y >= imageHeight + titleHeight) {
                        tvTitle.setText(schoolName);
                    } else {
                        tvTitle.setText(R.string.school_detail);
                    }
                }
                // The status bar and toolbar are blended toward white by the same alpha as the
                // title, so all three fade together.
                ImmersionBar.with(mActivity)
                        .statusBarColorTransform(R.color.color_white)
                        .addViewSupportTransformColor(toolbar)
                        .barAlpha(alpha).init();
                tvTitle.setTextColor(Color.argb((int) (alpha * 255), 0, 0, 0));
            }
        });

    }


    /**
     * Builds a one-page pager, then gives each tab a custom view. The first tab is styled as
     * selected by hand, because the listener added at the end only reacts to later changes.
     */
    private void setupViewPager(SchoolDetail detail) {
        fragments = new ArrayList<>();
        SchoolIntroFragment fragment2 = SchoolIntroFragment.newInstance(detail);
        fragments.add(fragment2);
        adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // getCustomView is non-null only after this call; the lines below depend on it.
            tab.setCustomView(R.layout.tab_item_schooldetail);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black_t));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }
        // Added after the initial styling, so building the tabs does not fire onTabSelected.
        mTabLayout.addOnTabSelectedListener(listener);

    }

    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Selected and unselected tabs get the same colour and size; only the indicator
            // visibility and the text's selected state differ between them.
            tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
            tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black_t));
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));
            // Keeps the pager page in step with a tab tapped by the user.
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.GONE);
            tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black_t));
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void showDetails(SchoolDetail schoolDetails) {
        setupViewPager(schoolDetails);

        // Stored for the scroll listener, which shows it in the toolbar once the header has
        // scrolled away.
        schoolName = schoolDetails.getName_ch();
        tvSchoolNameCh.setText(schoolName);
        tvSchoolNameEn.setText(schoolDetails.getName_en());
    }

    @Override
    public void updateState(long idSchool, boolean isCollect) {
        // The icon already shows the new state from the tap, so a success only needs to end the
        // pending state.
        collectPending = false;
        //TODO 是否需要在详情中更新判断

    }

    @Override
    public void showNetError(String msg) {
        if (collectPending) {
            collectPending = false;
            // Reverts the icon that onViewClicked flipped before the request, because the collect
            // request failed.
            ivCollect.setSelected(!ivCollect.isSelected());
        }
        showToast(msg);
    }

    @OnClick({R.id.btnBack, R.id.iv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.iv_collect:
                // The icon is flipped first and the request then follows the new state: collect
                // when it is now selected, unCollect when it is not.
                boolean selected = !ivCollect.isSelected();
                ivCollect.setSelected(selected);
                collectPending = true;
                if (selected) {
                    cPresneter.collect(getToken(), idSchool);
                } else {
                    cPresneter.unCollect(getToken(), idSchool);
                }
                break;
        }
    }
}
