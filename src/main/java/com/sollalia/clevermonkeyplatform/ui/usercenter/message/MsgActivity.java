/*
 * Shows the message screen: a tab strip above a pager, with one MsgFragment page for each entry in
 * titles. onCreate inflates the layout, lets ButterKnife fill the annotated view fields and then
 * calls init, which sets the heading and builds the pager. The fields stay null until bind has
 * run, so that order must hold. Each tab gets a custom layout whose text view holds its title, and
 * a tab listener switches the colour and selected state as the user moves between tabs.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter.message;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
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

/**
 * @Class:MsgActivity
 * @Description:消息页面
 */

public class MsgActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tabs_msg_type)
    TabLayout mTabLayout;
    @Bind(R.id.vp_msg)
    ViewPager viewPager;
    /**
     * Read from application resources when the activity object is constructed. Its length decides
     * how many pages and tabs exist (five here), and its order matches the tab positions.
     */
    private String[] titles = {MyApplication.getInstance().getString(R.string.all),
            MyApplication.getInstance().getString(R.string.order),
            MyApplication.getInstance().getString(R.string.withdraw),
            MyApplication.getInstance().getString(R.string.examine),
            MyApplication.getInstance().getString(R.string.start_tip)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        tvTitle.setText(R.string.message);
        setupViewPager(viewPager);
    }


    private void setupViewPager(ViewPager viewPager) {
        List<Fragment> fragmentList = new ArrayList<>();

        // Each title gets a new fragment with no arguments, so every page starts out the same.
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = new MsgFragment();
            fragmentList.add(fragment);
        }

        ListFragmentPagerAdapter pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be
        // applied after this call, and getTabAt then has a tab for every index below the adapter
        // count.
        mTabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_black);
            // The first tab is styled as selected up front because the listener is added later and
            // is not called for the tab that is already showing at start.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity,R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_15));
            }

            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);

        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity,R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_15));
                // Keeps the pager on the page of the tab that was tapped.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirrors onTabSelected but uses the disabled colour. The size is set to the same
                // dimension in both states, so only the colour and the selected flag change.
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity,R.color.color_disable));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_15));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @OnClick({R.id.iv_back_red, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Both bound views arrive here and are told apart by id; the back view ends the activity.
        switch (view.getId()) {
            case R.id.iv_back_red:
                finish();
                break;
        }
    }
}
