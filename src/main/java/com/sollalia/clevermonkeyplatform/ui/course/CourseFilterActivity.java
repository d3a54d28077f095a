/*
 * Shows a three-tab course filter screen for students, parents and teachers, and keeps the chosen
 * filters in shared static lists in GlobalField. On start it asks CourseTagPresenter for tags only
 * when GlobalField.student_tags is empty. The presenter answers through showCourseTags, which
 * sorts the tags into three GlobalField lists and then builds the pager; if tags are already held,
 * the pager is built at once. The head back view and the system back key both run saveAndClose,
 * which tidies the student selections, clears the selections of the two tabs not shown, and
 * returns result code 200.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.mvp.course.tag.CourseTagContract;
import com.sollalia.clevermonkeyplatform.mvp.course.tag.CourseTagPresenter;
import com.sollalia.clevermonkeyplatform.utils.RootUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 【课程筛选】
 */
public class CourseFilterActivity extends BaseActivity implements CourseTagContract.ICourseView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tabs_course_type)
    TabLayout mTabLayout;
    @Bind(R.id.vp_course)
    ViewPager viewPager;
    private CourseTagPresenter mPresenter;
    /**
     * These are type codes passed to CourseFilterFragment.newInstance; only 1, 5 and 6 are used
     * here, the same courseUser values that showCourseTags sorts on.
     */
    public static final int TYPE_STUDENT1 = 1;
    public static final int TYPE_STUDENT2 = 2;
    public static final int TYPE_STUDENT3 = 3;
    public static final int TYPE_STUDENT4 = 4;
    public static final int TYPE_PARENT = 5;
    public static final int TYPE_TEACHER = 6;
    /**
     * Labels are indexed by tab position, so this order must match the fragment order in
     * setupViewPager: student, parent, teacher.
     */
    private String[] titles = {"学生补习", "家长培训", "教师培训"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_filter);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText("课程筛选");
        // The GlobalField tag lists outlive this screen, so a non-empty student list counts as
        // already loaded and no request is sent.
        if (GlobalField.student_tags.size() == 0) {
            mPresenter = new CourseTagPresenter(this);
            mPresenter.getCourseTags(1);
        } else {
            setupViewPager(viewPager);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        List<Fragment> fragments = new ArrayList<>();
        // The branch order does not matter, only the index: 0 gets the student fragment, 1 the
        // parent fragment and 2 the teacher fragment.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                CourseFilterFragment bfragment = CourseFilterFragment.newInstance(TYPE_STUDENT1);
                fragments.add(bfragment);
            } else if (i == 2) {
                CourseFilterFragment bfragment = CourseFilterFragment.newInstance(TYPE_TEACHER);
                fragments.add(bfragment);
            } else if (i == 1) {
                CourseFilterFragment bfragment = CourseFilterFragment.newInstance(TYPE_PARENT);
                fragments.add(bfragment);
            }
        }
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        // setupWithViewPager makes one tab per adapter page, so getTabAt(i) below has a tab for
        // each i under getCount.
        mTabLayout.setupWithViewPager(viewPager);

        int len = adapter.getCount();
        for (int i = 0; i < len; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_course_filter);
            // Tab 0 starts out selected, so it gets the highlighted look (selected text, visible
            // indicator, accent color) before the listener is added; other tabs keep the layout's
            // default look.
            if (0 == i) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles[i]);
        }
        // Styling is swapped by hand on each change: the new tab shows its indicator in accent
        // color, and the old tab hides it and turns black65; both keep the sp_16 size.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                tab.getCustomView().findViewById(R.id.tb_indicator).setVisibility(View.VISIBLE);
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, RootUtils.getTextSize(R.dimen.sp_16));
                // This keeps the pager on the page of the tapped tab.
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
    }

    /**
     * Only iv_head_back has an action here; a click from any other view falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.iv_head_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_back:
                saveAndClose();
                break;
        }
    }

    /**
     * saveAndClose already calls finish, and the default back handling then runs as well.
     */
    @Override
    public void onBackPressed() {
        saveAndClose();
        super.onBackPressed();
    }

    private void saveAndClose() {
        removeEmpty();
        removeSame();
        // Only the visible tab's filters survive. For example, on tab 1 (parents) the student and
        // teacher selections are cleared and the three parent lists are kept.
        switch (viewPager.getCurrentItem()) {
            case 0:
                GlobalField.parents_select.clear();
                GlobalField.parents_select_two.clear();
                GlobalField.parents_select_three.clear();
                GlobalField.teacher_select.clear();
                GlobalField.teacher_select_two.clear();
                GlobalField.teacher_select_three.clear();
                break;

            case 1:
                GlobalField.student_select.clear();
                GlobalField.student_select_two.clear();
                GlobalField.student_select_three.clear();
                GlobalField.teacher_select.clear();
                GlobalField.teacher_select_two.clear();
                GlobalField.teacher_select_three.clear();

                break;

            case 2:
                GlobalField.parents_select.clear();
                GlobalField.parents_select_two.clear();
                GlobalField.parents_select_three.clear();
                GlobalField.student_select.clear();
                GlobalField.student_select_two.clear();
                GlobalField.student_select_three.clear();
                break;
        }
        // The result carries no extras; the selections themselves stay in GlobalField.
        Intent intent = new Intent();
        setResult(200, intent);
        finish();
    }

    /**
     * Removes duplicates from student_select_two while keeping first-seen order, so [a, b, a]
     * becomes [a, b]. The list is cleared and refilled rather than replaced, so every holder of
     * that same list object sees the change.
     */
    private void removeSame() {
        List<String> newList = new ArrayList<>();
        for (String s : GlobalField.student_select_two) {
            if (!newList.contains(s)) {
                newList.add(s);
            }
        }
        GlobalField.student_select_two.clear();
        GlobalField.student_select_two.addAll(newList);
    }

    /**
     * Drops null and empty strings from student_select_three (TextUtils.isEmpty covers both) and
     * keeps the order, so [x, "", y] becomes [x, y].
     */
    private void removeEmpty() {
        List<String> newList = new ArrayList<>();
        for (String s : GlobalField.student_select_three) {
            if (!TextUtils.isEmpty(s)) {
                newList.add(s);
            }
        }
        GlobalField.student_select_three.clear();
        GlobalField.student_select_three.addAll(newList);
    }


    @Override
    public void showCourseTags(List<CourseTag> tagList) {
        // All three lists are cleared first, so a repeat response replaces the tags instead of
        // adding to them.
        GlobalField.student_tags.clear();
        GlobalField.parents_tags.clear();
        GlobalField.teacher_tags.clear();
        int len = tagList.size();
        for (int i = 0; i < len; i++) {
            // Tags whose courseUser is not 1, 5 or 6 go into no list.
            if (tagList.get(i).getCourseUser() == 1) {
                GlobalField.student_tags.add(tagList.get(i));
            } else if (tagList.get(i).getCourseUser() == 5) {
                GlobalField.parents_tags.add(tagList.get(i));
            } else if (tagList.get(i).getCourseUser() == 6) {
                GlobalField.teacher_tags.add(tagList.get(i));
            }
        }
        // The pager is built only after the tags are sorted, which matches the loaded path in
        // init.
        setupViewPager(viewPager);
    }

    /**
     * A load failure only shows a toast, and the pager is not built on this path.
     */
    @Override
    public void showNetError(String errorMessage) {
        showToast(errorMessage);
    }
}
