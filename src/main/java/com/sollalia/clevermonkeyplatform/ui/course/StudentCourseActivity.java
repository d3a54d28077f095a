/*
 * Hosts the student course list. start resets the shared filter state in GlobalField and launches
 * the screen. onCreate builds a pager and a hidden tab strip, and setTitle shows the active filter
 * for the current tab from GlobalField.FILTER_MAP. The nav button opens CourseSingleFilterActivity
 * with the current tab index as the request code, and a result code of 200 redraws the filter
 * label. The close button drops the current filter, clears the shared selections and posts a
 * RefreshEvent carrying the course type; onDestroy clears the same selections.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Context;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.event.RefreshEvent;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc: 学生端课程主页
 */
public class StudentCourseActivity extends BaseActivity {


    @Bind(R.id.iv_collect)
    ImageView ivSearch;
    @Bind(R.id.iv_nav)
    ImageView ivNav;
    @Bind(R.id.tabs_course_type)
    TabLayout mTabLayout;
    @Bind(R.id.vp_course)
    ViewPager viewPager;
    @Bind(R.id.tv_filter)
    TextView tvFilter;
    @Bind(R.id.rl_filter)
    RelativeLayout rlFilter;

    private ListFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    private String[] titles = {"国际", "国内", "课外", "研学"};
    /**
     * Position of the selected tab. It keys FILTER_MAP and COURSE_CURRENT_PAGE and doubles as the
     * request code for the filter screen.
     */
    private int currentIndex = 0;

    /**
     * Course type of the selected tab, one of the TYPE_ constants below. It is sent as text in
     * RefreshEvent, for example "100" on the first tab.
     */
    private int currentCourseType = 100;

    public static final int TYPE_OUT = 100;
    public static final int TYPE_IN = 200;
    public static final int TYPE_LIKE = 300;
    public static final int TYPE_STUDY = 400;
    public static final int TYPE_PARENT = 555;
    public static final int TYPE_TEACHER = 666;

    /**
     * A value from 1 to 4 matching the selected tab, forwarded to the filter screen as courseUser.
     * onCreate defaults it to 1 when the extra is absent.
     */
    private int user;

    /**
     * Filter ids, name, index and map in GlobalField are reset before launching, so each entry
     * through this method starts with no filter shown.
     */
    public static void start(Context context, int user) {
        GlobalField.FILTER_ID1 = "";
        GlobalField.FILTER_ID2 = "";
        GlobalField.FILTER_ID3 = "";
        GlobalField.FILTER_NAME = "";
        GlobalField.FILTER_INDEX = -1;
        GlobalField.FILTER_MAP.clear();

        Intent intent = new Intent();
        intent.setClass(context, StudentCourseActivity.class);
        intent.putExtra("courseUser", user);
        // With these flags, an existing instance in the task is reused and the activities above it
        // are closed. The intent then goes to that instance through onNewIntent, so onCreate and
        // its courseUser read do not run again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_course);
        ButterKnife.bind(this);
        user = getIntent().getIntExtra("courseUser", 1);
        setupViewPager();
        setTitle();
    }

    private void setTitle() {
        // FILTER_MAP holds at most one filter per tab index. A missing entry hides the filter bar,
        // for example after the close button removes it.
        if (GlobalField.FILTER_MAP.get(currentIndex) != null) {
            rlFilter.setVisibility(View.VISIBLE);
            tvFilter.setText(GlobalField.FILTER_MAP.get(currentIndex).getName());
        } else {
            rlFilter.setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();

        // Only one page is added, for TYPE_OUT with user 1, which matches the starting values of
        // currentCourseType and user.
        CourseListFragment fragment = CourseListFragment.newInstance(TYPE_OUT, 1);
        fragments.add(fragment);


        adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        mTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_student_course);
            // Tab 0 is selected before the listener is attached at the end of this method, so it
            // gets no onTabSelected call and its indicator and accent text are set here.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }

        mTabLayout.addOnTabSelectedListener(listener);
        mTabLayout.setVisibility(View.GONE);
    }

    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
            tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));

            viewPager.setCurrentItem(tab.getPosition());

            // Maps the tab position to a course type and a user; for example, position 2 gives
            // TYPE_LIKE and user 3. Any position outside 0 to 3 leaves both unchanged.
            switch (tab.getPosition()) {
                case 0:
                    currentCourseType = TYPE_OUT;
                    user = 1;
                    break;
                case 1:
                    currentCourseType = TYPE_IN;
                    user = 2;
                    break;
                case 2:
                    currentCourseType = TYPE_LIKE;
                    user = 3;
                    break;
                case 3:
                    currentCourseType = TYPE_STUDY;
                    user = 4;
                    break;
            }
            // currentIndex must be updated before setTitle, which looks up the filter for the new
            // index.
            currentIndex = tab.getPosition();
            setTitle();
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
    };

    @OnClick({R.id.iv_nav, R.id.iv_collect, R.id.iv_close, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_nav:
                // FILTER_INDEX tells the filter screen which tab it is filtering. The same index
                // is the request code, so onActivityResult knows which page entry to reset.
                GlobalField.FILTER_INDEX = currentIndex;
                Intent intent = new Intent(mActivity, CourseSingleFilterActivity.class);
                intent.putExtra("courseUser", user);
                startActivityForResult(intent, currentIndex);
                break;
            case R.id.iv_collect:
                openActivity(CourseSearchActivity.class);
                break;
            case R.id.iv_close:
                GlobalField.student_select_two.clear();
                GlobalField.student_select_three.clear();
                GlobalField.FILTER_MAP.remove(currentIndex);
                setTitle();
                GlobalField.COURSE_CURRENT_PAGE[currentIndex] = currentIndex;
                // The event carries the type as a string (for example TYPE_OUT posts "100") so
                // subscribers can refresh the matching list.
                EventBus.getDefault().post(new RefreshEvent(currentCourseType + ""));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 triggers a redraw. Other results, including a cancel, leave the
        // label and the page entry as they were.
        if (resultCode == 200) {
            setTitle();
            GlobalField.COURSE_CURRENT_PAGE[requestCode] = requestCode;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These selection lists live in GlobalField and outlive this activity, so they are emptied
        // as the screen goes away.
        GlobalField.student_select_two.clear();
        GlobalField.student_select_three.clear();
    }
}
