/*
 * Shows an organisation's detail screen. onCreate inflates the layout, binds the views through
 * ButterKnife, then builds a three-page pager of introduction, teacher and course fragments tied
 * to a tab strip. Each tab gets a custom view whose text is styled by hand: bold accent colour
 * when selected, normal grey otherwise. A tab listener keeps that styling in step as the selection
 * changes. Clicks on back, share and edit all land in one handler that switches on the view id.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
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
import com.sollalia.clevermonkeyplatform.ui.school.SchoolInfoFragment;
import com.sollalia.clevermonkeyplatform.ui.teacher.SchoolTeacherFragment;
import com.sollalia.clevermonkeyplatform.ui.teacher.TeacherCourseFragment;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.sollalia.clevermonkeyplatform.widget.CircleImageView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrgDetailActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_edit)
    ImageView btnEdit;
    @Bind(R.id.btn_share)
    ImageView btnShare;
    @Bind(R.id.tabs)
    TabLayout mTabLayout;
    /**
     * Holds the tab labels, indexed by tab position and read from string resources when the
     * activity object is constructed. There must be one entry per fragment added in
     * setupViewPager, or the titles[i] lookup throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles = {MyApplication.getInstance().getString(R.string.jieshao), MyApplication.getInstance().getString(R.string.shizi), MyApplication.getInstance().getString(R.string.kecheng)};

    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.school_logo)
    CircleImageView schoolLogo;
    @Bind(R.id.schoo_name)
    TextView schooName;
    @Bind(R.id.follows)
    TextView follows;
    @Bind(R.id.self_intro)
    TextView selfIntro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_detail);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout. It must also come before init, which uses btnEdit and viewpager.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        btnEdit.setVisibility(View.GONE);
        setupViewPager(viewpager);
    }

    private void setupViewPager(final ViewPager viewPager) {
        // The order of additions fixes the tab order: position 0 is the introduction, 1 the
        // teachers and 2 the courses, matching titles.
        List<Fragment> list = new ArrayList<>();
        list.add(new SchoolInfoFragment());
        list.add(SchoolTeacherFragment.newInstance(0L));
        list.add(new TeacherCourseFragment());
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);

        // setupWithViewPager builds one tab per adapter page, so the custom views below can only
        // be set after this call.
        mTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_teacher_detail);
            // The first tab is already selected when the listener is attached further down, so it
            // never receives onTabSelected. Its selected look is therefore applied here directly.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }

        // The selected styling here must match the loop above. The unselected state keeps the same
        // 14sp size, so only the selected flag, colour and typeface change between states.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Moves the pager to the tapped tab; for example, tapping the third tab shows the
                // course page at position 2.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.color_black65));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * All three clickable views share this handler, and only the back view has an action, closing
     * the activity.
     */
    @OnClick({R.id.iv_back, R.id.btn_share, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_share:
                break;
            case R.id.btn_edit:
                break;
        }
    }
}
