/*
 * Hosts the wallet screen. onCreate sets the layout, binds the views and calls init, which sets
 * the title and builds a two-page ViewPager holding a TopUpCnFragment and a TopUpEnFragment. The
 * TabLayout is linked to the pager, and each tab gets the tab_item custom view with its label from
 * titles. A tab listener then restyles those views as the selection changes. A click on the back
 * view finishes the activity.
 */
package com.sollalia.clevermonkeyplatform.ui.pay;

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

public class WalletActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.can_use_cn)
    TextView canUseCn;
    @Bind(R.id.can_use_en)
    TextView canUseEn;
    @Bind(R.id.frozen_cn)
    TextView frozenCn;
    @Bind(R.id.frozen_en)
    TextView frozenEn;
    @Bind(R.id.tabs_country_account)
    TabLayout mTabLayout;
    @Bind(R.id.vp_view)
    ViewPager mViewPager;

    /**
     * The labels are read from the application instance when the activity object is constructed.
     * Index i labels page i, so this order must match the fragment order in setupViewPager.
     */
    private String[] titles = {MyApplication.getInstance().getString(R.string.top_up_cn),
            MyApplication.getInstance().getString(R.string.top_up_en)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, which finds the bound ids in this
        // layout. init runs after binding because it uses tvTitle and mViewPager.
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText(R.string.wallet);
        setupViewPager(mViewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        TopUpCnFragment topUpCnFragment = new TopUpCnFragment();
        TopUpEnFragment topUpEnFragment = new TopUpEnFragment();

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(topUpCnFragment);
        fragmentList.add(topUpEnFragment);

        // 关联ViewPager数据切换
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);

        // Linking fills the tab list from the adapter, one tab per page, so the custom views can
        // only be attached after this call.
        mTabLayout.setupWithViewPager(mViewPager);

        // With two pages this runs for i = 0 and 1, and titles[i] supplies each label. titles
        // needs at least as many entries as the adapter has pages.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            // The listener is added only after this loop, so the first tab gets its selected look
            // here by hand: visible indicator, selected text in colorAccent. Tab 1 keeps
            // tab_item's own styling until the listener first restyles it. RootUtils.getTextSize
            // is paired with COMPLEX_UNIT_PX, so its result is applied as pixels.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_15));

            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }

        // Selection and unselection differ only in indicator visibility, the selected flag and the
        // color (colorAccent versus color_disable); both set the same sp_15 size. Example: tapping
        // tab 1 while tab 0 is current gives tab 0 a hidden indicator and color_disable, gives tab
        // 1 a visible indicator and colorAccent, and moves the pager to page 1.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_15));
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // GONE rather than INVISIBLE, so the hidden indicator also gives up its space in
                // the tab's layout.
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.GONE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_disable));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_15));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.can_use_cn})
    public void onViewClicked(View view) {
        // Only iv_back has an effect, closing this activity; clicks on tv_title and can_use_cn are
        // matched and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                break;
            case R.id.can_use_cn:
                break;
        }
    }
}
