/*
 * Builds a tabbed pager of course lists: one MyCourseListFragment per title, shown in a ViewPager
 * linked to a TabLayout. init runs setupViewPager, which creates the pages, attaches the adapter,
 * gives each tab the tab_item_black custom view with its title, and highlights the first tab. A
 * tab listener then updates the selected state, text colour and pager page as the user moves
 * between tabs.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyRocordCourseFragment extends LazyloadFragment {
    /**
     * Titles are read from MyApplication when the fragment is constructed, so the application
     * instance must already exist. Their order sets the tab order, and their count sets the number
     * of pages, here four.
     */
    private String[] titles = new String[]{MyApplication.getInstance().getString(R.string.all_course),
            MyApplication.getInstance().getString(R.string.studying),
            MyApplication.getInstance().getString(R.string.has_study),
            MyApplication.getInstance().getString(R.string.no_start_study)};
    @Bind(R.id.tabs_my_course)
    TabLayout mTabLayout;
    @Bind(R.id.vp_my_course)
    ViewPager viewPager;
    @Override
    protected void init() {
        setupViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Each page is a new MyCourseListFragment created with no arguments, one per title.
            fragments.add(new MyCourseListFragment());
        }
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // this call, as the loop below does.
        mTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_black);
            // The first tab is styled by hand because the listener is added later and does not
            // fire for the selection that already exists.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
                // Moves the pager to the tapped tab's index, e.g. the third tab selects page 2.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs go back to color_black65 with the same sp_14 size, so only the
                // colour and the selected state change between tabs.
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_black65));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_14));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_record_course;
    }

    @Override
    protected void lazyLoad() {

    }
}
