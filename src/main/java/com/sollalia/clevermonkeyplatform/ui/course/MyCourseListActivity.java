/*
 * Shows the user's courses as two swipeable pages, live lessons and recorded lessons, with a
 * sliding tab strip that follows the pager. Titles and fragments go to the adapter in matching
 * order, so the first title labels the schedule fragment and the second labels the recorded-lesson
 * fragment.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.FragmentAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.ui.fragment.MyScheduleFragment;
import com.sollalia.clevermonkeyplatform.ui.fragment.RecordedLessonFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCourseListActivity extends BaseActivity {

    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    private FragmentAdapter adapter;
    /**
     * Filled once in initView, and its order must match mTitles.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course2);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        String[] mTitles = {
                getString(R.string.live_lesson),
                getString(R.string.record_lesson)
        };

        fragments.add(new MyScheduleFragment());
        fragments.add(new RecordedLessonFragment());
        adapter = new FragmentAdapter(getSupportFragmentManager(), mTitles,fragments);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive while either one is shown, since there are only two
        // pages.
        viewPager.setOffscreenPageLimit(2);
        // The tab strip builds its tabs from the pager's adapter, so this call must come after
        // setAdapter.
        tabLayout.setViewPager(viewPager);
    }

    @OnClick({R.id.btn_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right:
                break;
        }
    }
}
