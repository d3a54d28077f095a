/*
 * Lets the user choose course tags from one of three groups: students, parents or teachers. Each
 * group is a page in a looping pager. The tag lists live in GlobalField and are fetched only when
 * student_tags is empty. On arrival, showCourseTags splits them into the three lists and builds
 * the pager. Save copies the current page's *_temp selection into its committed list, clears the
 * other two committed lists, and returns result code 200. Leaving the activity clears all three
 * *_temp lists, while the committed lists remain.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.DemoImitationLoopPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.mvp.course.tag.CourseTagContract;
import com.sollalia.clevermonkeyplatform.mvp.course.tag.CourseTagPresenter;
import com.sollalia.clevermonkeyplatform.widget.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 分类
 */
@Deprecated
public class CategoryActivity extends BaseActivity implements CourseTagContract.ICourseView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recycler_tab_layout)
    RecyclerTabLayout recyclerTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    private CourseTagPresenter mPresenter;
    private ArrayList<String> mItems;
    private DemoImitationLoopPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categary);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText(R.string.categary);
        // Only student_tags is checked. An empty student list forces a refetch even when the
        // parent and teacher lists are filled.
        if (GlobalField.student_tags.size() == 0) {
            mPresenter = new CourseTagPresenter(this);
            // The result comes back asynchronously through showCourseTags or showNetError. The
            // pager gets no adapter before that.
            mPresenter.getCourseTags(1);
        } else {
            initView();
        }
    }

    private void initView() {
        // The order student, parent, teacher is what makes the save handler's % 3 cases 0, 1 and 2
        // mean those groups.
        mItems = new ArrayList<>();
        mItems.add(getString(R.string.student_train));
        mItems.add(getString(R.string.parent_train));
        mItems.add(getString(R.string.teacher_train));
        mAdapter = new DemoImitationLoopPagerAdapter();
        mAdapter.addAll(mItems);
        mViewPager.setAdapter(mAdapter);
        // The pager starts on the position the loop adapter reports as centre for item 0. That
        // leaves room to swipe either way.
        mViewPager.setCurrentItem(mAdapter.getCenterPosition(0));
        recyclerTabLayout.setUpWithViewPager(mViewPager);
    }

    @OnClick({R.id.btn_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_save:
                // Loop positions repeat every three pages. For example, item 301 gives 301 % 3 =
                // 1, which is the parents page.
                switch (mViewPager.getCurrentItem() % 3) {
                    case 0:
                        // An empty temp selection shows a toast and returns early. The activity
                        // stays open and no committed list changes.
                        if (GlobalField.student_select_temp.size() == 0) {
                            showToast(getString(R.string.please_select_filter_first));
                            return;
                        }
                        // All three committed lists are cleared before the copy, so at most one
                        // group holds a selection after save.
                        GlobalField.teacher_select.clear();
                        GlobalField.student_select.clear();
                        GlobalField.parents_select.clear();
                        GlobalField.student_select.addAll(GlobalField.student_select_temp);
                        break;
                    case 1:
                        if (GlobalField.parents_select_temp.size() == 0) {
                            showToast(getString(R.string.please_select_filter_first));
                            return;
                        }
                        GlobalField.teacher_select.clear();
                        GlobalField.student_select.clear();
                        GlobalField.parents_select.clear();
                        GlobalField.parents_select.addAll(GlobalField.parents_select_temp);
                        break;
                    case 2:
                        if (GlobalField.teacher_select_temp.size() == 0) {
                            showToast(getString(R.string.please_select_filter_first));
                            return;
                        }
                        GlobalField.teacher_select.clear();
                        GlobalField.student_select.clear();
                        GlobalField.parents_select.clear();
                        GlobalField.teacher_select.addAll(GlobalField.teacher_select_temp);
                        break;
                }
                // The caller receives 200 with an empty Intent. The chosen tags travel through
                // GlobalField, not the Intent.
                setResult(200, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void showCourseTags(List<CourseTag> data) {
        GlobalField.student_tags.clear();
        GlobalField.parents_tags.clear();
        GlobalField.teacher_tags.clear();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            // getCourseUser 1 goes to students and 2 to parents. Any other value, such as 0 or 3,
            // falls through to teachers.
            if (data.get(i).getCourseUser() == 1) {
                GlobalField.student_tags.add(data.get(i));
            } else if (data.get(i).getCourseUser() == 2) {
                GlobalField.parents_tags.add(data.get(i));
            } else {
                GlobalField.teacher_tags.add(data.get(i));
            }
        }
        // initView runs only after the lists are filled, so the pages can read them when they are
        // created.
        initView();
    }

    @Override
    public void showNetError(String errorMsg) {
        // On failure the activity only shows a toast. initView is not called, so the pager stays
        // without an adapter.
        showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears only the temp lists. The next visit starts with no pending choice, and the
        // committed selection survives.
        GlobalField.student_select_temp.clear();
        GlobalField.parents_select_temp.clear();
        GlobalField.teacher_select_temp.clear();
    }
}
