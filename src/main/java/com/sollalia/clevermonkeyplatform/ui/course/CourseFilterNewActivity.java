/*
 * Shows a two-pane course category picker for one user type, which is passed in the launch intent.
 * init sends the tag request through CourseTagPresenter and sets up both lists. showCourseTags
 * fills the left list and shows the first tag on the right. Choosing a left entry calls
 * filterByPosition, which puts just that tag into the right pane's list. The right adapter's
 * saveExit callback closes the screen with result code 200.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.CourseLeftAdapter;
import com.sollalia.clevermonkeyplatform.adpter.CourseRightAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.mvp.course.tag.CourseTagContract;
import com.sollalia.clevermonkeyplatform.mvp.course.tag.CourseTagPresenter;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterNewActivity extends BaseActivity implements CourseTagContract.ICourseView {
    /**
     * These are named courseUser values; init falls back to 1 (TYPE_STUDENT) when the extra is
     * missing.
     */
    public static final int TYPE_PARENT = 2;
    public static final int TYPE_STUDENT = 1;
    public static final int TYPE_TEACHER = 3;
    private CourseLeftAdapter leftAdapter;
    @Bind(R.id.left_recycler)
    RecyclerView leftRecycler;
    private CourseTagPresenter mPresenter;
    private CourseRightAdapter rightAdapter;
    @Bind(R.id.right_recycler)
    RecyclerView rightRecycler;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private int user;
    /**
     * list holds every loaded tag and backs the left adapter. filterList holds at most one tag and
     * backs the right adapter. Both objects are changed in place, never replaced, so the adapters
     * see each update.
     */
    private List<CourseTag> list = new ArrayList<>();
    private List<CourseTag> filterList = new ArrayList<>();

    /**
     * Puts courseUser into the intent extras, and init reads it back.
     */
    public static void start(Context activity, int courseUser) {
        Intent intent = new Intent();
        intent.setClass(activity, CourseFilterNewActivity.class);
        intent.putExtra("courseUser", courseUser);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_filter_new);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        user = getIntent().getIntExtra("courseUser", 1);
        tvTitle.setText(R.string.categary);
        mPresenter = new CourseTagPresenter(this);
        mPresenter.getCourseTags(user);
        leftAdapter = new CourseLeftAdapter(mActivity, list, new CourseLeftAdapter.Callback() {
            @Override
            public void changeType(int position) {
                filterByPosition(position);
            }
        });
        leftRecycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        leftRecycler.setAdapter(leftAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rightRecycler.setLayoutManager(layoutManager);
        rightAdapter = new CourseRightAdapter(mActivity, filterList, new com.sollalia.clevermonkeyplatform.adpter.CourseRightAdapter.Callback() {
            @Override
            public void saveExit() {
                Intent intent = new Intent();
                CourseFilterNewActivity.this.setResult(200, intent);
                CourseFilterNewActivity.this.finish();
            }
        });
        rightRecycler.setAdapter(rightAdapter);
    }

    /**
     * Position -1 means "first tag": with an empty list the right pane ends up empty, otherwise it
     * shows list[0]. Any other position is used directly as an index, so position 2 shows list[2].
     */
    private void filterByPosition(int position) {
        filterList.clear();
        if (position == -1) {
            if (list.size() >= 1) {
                filterList.add(list.get(0));
            }
            rightAdapter.notifyDataSetChanged();
        } else {
            filterList.add(list.get(position));
            rightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCourseTags(List<CourseTag> tagList) {
        // Tags are appended, not replaced, so a second response would add to the first.
        list.addAll(tagList);
        leftAdapter.notifyDataSetChanged();
        filterByPosition(-1);
    }

    @Override
    public void showNetError(String errorMessage) {
        showToast(errorMessage);
    }

    /**
     * Only iv_head_back is handled, and it finishes without setting a result; tv_bottom clicks do
     * nothing here.
     */
    @OnClick({R.id.iv_head_back, R.id.tv_bottom})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_head_back) {
            finish();
        }
    }
}
