/*
 * Hosts two list pages in a ViewPager under a TabLayout: position 0 is CourseCollectFragment,
 * labelled with the teacher string, and position 1 is SchoolCollectFragment, labelled with the
 * school string. onCreate sets the layout, binds the views, then builds the pager. Each tab gets a
 * custom view whose indicator and text color follow selection through a tab listener. The back
 * button finishes the activity.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.collect;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tabs_my_collect)
    TabLayout mTabLayout;
    @Bind(R.id.vp_my_course)
    ViewPager viewPager;
    /**
     * Tab labels, resolved from application resources when the activity object is constructed;
     * index i labels the fragment at pager position i, so both lists must stay in the same order.
     */
    private String[] top_titles = new String[]{MyApplication.getInstance().getString(R.string.teacher),
            MyApplication.getInstance().getString(R.string.school)};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        // Binding must come before initView, which reads tvTitle, viewPager and mTabLayout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        tvTitle.setText(R.string.my_follow);
        setupViewPager(viewPager);

    }
    private void setupViewPager(ViewPager viewPager) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CourseCollectFragment());
        fragments.add(new SchoolCollectFragment());
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below returns a tab
        // for each i under getCount().
        mTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_mycourse);
            // Tab 0 is styled as selected by hand here because the selection listener is only
            // added after this loop and does not run for the tab that starts out selected.
            if (0 == i) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(top_titles[i]);
        }
        // Selecting a tab shows its indicator, sets the accent color and moves the pager to it;
        // unselecting hides the indicator and sets the black65 color. Both paths set the same
        // sp_16 size.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.GONE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black65));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first child of the TabLayout is cast to the LinearLayout that holds the tab views;
        // SHOW_DIVIDER_MIDDLE draws the vertical divider only between tabs, not at the ends.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical));
        linearLayout.setDividerPadding(getResources().getDimensionPixelSize(R.dimen.dp_6));
    }


    @OnClick({R.id.btn_back, R.id.tv_ok, R.id.tv_title})
    public void onViewClicked(View view) {
        // Only btn_back does anything. Clicks on tv_ok and tv_title also arrive here and are
        // ignored.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
