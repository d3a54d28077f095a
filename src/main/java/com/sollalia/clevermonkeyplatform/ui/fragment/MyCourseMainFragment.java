/*
 * Hosts two child pages, a schedule page and a recorded-lesson page, in a ViewPager with a sliding
 * tab strip, and opens the all-courses screen from two header controls. init builds the tab titles
 * and the fragment list in matching order and passes them to FragmentAdapter. Title 0 labels
 * MyScheduleFragment and title 1 labels RecordedLessonFragment.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.FragmentAdapter;
import com.sollalia.clevermonkeyplatform.base.LazyloadFragment;
import com.sollalia.clevermonkeyplatform.ui.course.AllCourseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCourseMainFragment extends LazyloadFragment {
    private FragmentAdapter adapter;
    private String[] titles;

    /**
     * The pages shown by the pager; init appends to this list without clearing it first.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_course_main;
    }

    @Override
    protected void init() {
        // resources are only available once the fragment is attached
        titles = new String[]{getString(R.string.live_lesson), getString(R.string.record_lesson)};
        fragments.add(new MyScheduleFragment());
        fragments.add(new RecordedLessonFragment());
        adapter = new FragmentAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not recreate
        // either child fragment.
        viewPager.setOffscreenPageLimit(2);
        // The tab strip reads its tabs from the pager's adapter, so it is attached only after
        // setAdapter.
        tabLayout.setViewPager(viewPager);
    }


    @OnClick({R.id.img_next, R.id.tv_all})
    public void onClick(View view) {
        int id = view.getId();
        // Both bound controls lead to the same screen.
        if (id == R.id.img_next || id == R.id.tv_all) {
            startActivity(new Intent(getActivity(), AllCourseActivity.class));
        }
    }
}
