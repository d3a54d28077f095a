/*
 * Hosts one course-list page inside a tab strip and ViewPager, together with a filter bar, for the
 * course user type passed as the "courseUser" argument. newInstance stores that argument. init
 * reads it, builds the pager, then picks the filter slot (currentIndex) and course type for user 5
 * or 6 and shows the filter bar from the shared GlobalField.FILTER_MAP. The nav button opens the
 * filter screen with currentIndex as the request code, and onActivityResult and onStart re-read
 * the map. The close button removes the map entry, resets the shared page counter and posts a
 * RefreshEvent that carries the course type.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.event.RefreshEvent;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseFragment extends LazyloadFragment {

    @Bind(R.id.iv_collect)
    ImageView ivSearch;
    @Bind(R.id.iv_nav)
    ImageView ivNav;
    @Bind(R.id.tabs_course_type)
    TabLayout mTabLayout;
    @Bind(R.id.vp_course)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_filter)
    TextView tvFilter;
    @Bind(R.id.rl_filter)
    RelativeLayout rlFilter;

    private ListFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    /**
     * Holds a single title, so the titles[i] lookup in setupViewPager only holds while the adapter
     * has at most one page.
     */
    private String[] titles = {MyApplication.getInstance().getString(R.string.recommend)};

    public static final  int TYPE_HOT = 0;
    public static final  int TYPE_NEW = 1;
    public static final int TYPE_FORU = 2;

    /**
     * Keeps 555 and currentIndex keeps 0 when courseUser is neither 5 nor 6, since init only
     * changes them for those two values.
     */
    private int currentCourseType = 555;

    private int courseUser;
    private int currentIndex;
    /**
     * Restyles the tab custom views. A selected tab shows its indicator and black text at sp_21
     * and moves the pager; an unselected tab hides the indicator and uses grey text at sp_12. It
     * relies on every tab having the tab_item_course view set in setupViewPager.
     */
    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
            tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(getContext(),R.color.color_black_t));
            ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_21));
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.GONE);
            tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
            ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(getContext(),R.color.color_tab_disable));
            ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_12));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Passes courseUser through the arguments Bundle so that init can read it back later.
     */
    public static CourseFragment newInstance(int courseUser) {
        CourseFragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseUser",courseUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_course;
    }

    @Override
    protected void init() {

        // Bundle.getInt returns 0 when the key is absent, which matches neither branch below.
        courseUser = getArguments().getInt("courseUser");
        // Must come after courseUser is read, because setupViewPager branches on it.
        setupViewPager();

        // For example, courseUser 5 gives currentIndex 4 and type 555, and courseUser 6 gives 5
        // and 666. currentIndex serves both as the FILTER_MAP key and as the filter screen's
        // request code.
        if (courseUser == 5) {
            currentIndex = 4;
            currentCourseType = 555;

        } else if (courseUser == 6) {

            currentIndex = 5;
            currentCourseType = 666;

        }
        setTitle();
    }

    /**
     * Shows the name of the active filter, or hides the filter bar when none is set.
     */
    private void setTitle() {
        // For courseUser 5 this looks up key 4 and shows that entry's name; with no entry the
        // whole bar is hidden.
        if (GlobalField.FILTER_MAP.get(currentIndex) != null) {
            rlFilter.setVisibility(View.VISIBLE);
            tvFilter.setText(GlobalField.FILTER_MAP.get(currentIndex).getName());
        } else {
            rlFilter.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the course list page and its tab in the ViewPager.
     */
    private void setupViewPager()
    {

        // Any courseUser other than 5 or 6 leaves this list empty, so the adapter has zero pages
        // and the loop below builds no tabs.
        fragments = new ArrayList<>();
        if (courseUser == 5) {

            CourseListFragment fragment = CourseListFragment.newInstance(
                    555,courseUser);

            fragments.add(fragment);

        } else if (courseUser == 6) {

            CourseListFragment fragment = CourseListFragment.newInstance(
                    666,courseUser);
            fragments.add(fragment);

        }


        adapter = new ListFragmentPagerAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the custom views can only be
        // attached after this call.
        mTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_item_course);

            // The first tab is styled as selected by hand because the listener is only added at
            // the end of this method and so gets no callback for the initial selection.
            if(i == 0){
                tabAt.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tabAt.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                ((TextView)tabAt.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(getContext(),R.color.color_black_t));
                ((TextView)tabAt.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_21));
            }
            ((TextView)tabAt.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }

        // Added last so that setting up the custom views triggers no restyling.
        mTabLayout.addOnTabSelectedListener(listener);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Re-reads FILTER_MAP each time the fragment starts, so a filter chosen on another screen
        // shows up on return.
        setTitle();
    }

    @OnClick({R.id.iv_nav, R.id.iv_collect, R.id.back_btn, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav:
                StatService.onEvent(getContext(), "c19", "\u5b66\u751f\u8bfe\u7a0b-\u8bfe\u7a0b\u5206\u7c7b");
                // Shares the current slot through a global so the filter screen knows which
                // FILTER_MAP entry to edit; the same index returns as the request code.
                GlobalField.FILTER_INDEX = currentIndex;
                Intent intent = new Intent(getContext(),CourseSingleFilterActivity.class);
                intent.putExtra("courseFilterStudent","");
                intent.putExtra("courseUser", courseUser);
                startActivityForResult(intent,currentIndex);
                break;
            case R.id.iv_collect:
                StatService.onEvent(getContext(), "c18", "\u5b66\u751f\u8bfe\u7a0b-\u641c\u7d22\u8bfe\u7a0b");
                openActivity(CourseSearchActivity.class);
                break;

            case R.id.iv_close:
                // clear the current filter and reload the list from the first page
                GlobalField.FILTER_MAP.remove(currentIndex);
                setTitle();
                // Resets index 0 of the shared page counter, and the event carries the type as a
                // string, e.g. "555", so the list reloads from its first page.
                GlobalField.COURSE_CURRENT_PAGE[0] = 0;
                EventBus.getDefault().post(new RefreshEvent(""+currentCourseType));
                break;

            case R.id.back_btn:
                getActivity().finish();
                break;
        }
    }


    /**
     * Left empty; init does all of the setup.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a filter screen result with result code 200 refreshes the bar and resets paging.
        if (requestCode == currentIndex && resultCode == 200)
        {
            setTitle();
            // Only resets paging here and posts no RefreshEvent, unlike the close button.
            GlobalField.COURSE_CURRENT_PAGE[0] = 0;
        }
    }
}
