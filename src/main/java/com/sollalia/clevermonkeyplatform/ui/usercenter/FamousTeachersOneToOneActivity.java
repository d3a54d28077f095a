/*
 * Shows three swipeable pages of one-to-one teacher listings, one per curriculum, under a sliding
 * tab strip. initView creates a FamousTeachersOneToOneFragment for each curriculum and gives the
 * fragments and titles to a FragmentAdapter on the view pager. It then links the tab strip to that
 * pager. getContentResId names the layout, and initModel does nothing.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.FragmentAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.ui.fragment.FamousTeachersOneToOneFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FamousTeachersOneToOneActivity extends BaseTitleActivity {

    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Passed to FragmentAdapter together with fragments. Titles and fragments match by position,
     * so this order must follow the order in which initView adds the fragments.
     */
    private String[] titles = {"A-level", "IB", "GCSE"};
    private FragmentAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        // Binding needs the content view already in place, so initView must run after the layout
        // from getContentResId has been set.
        ButterKnife.bind(this);
        setTitle(R.string.toptalent_1v1);
        // Each fragment gets a code string and a display name. This name is spelled A Level, while
        // the tab title above is A-level.
        FamousTeachersOneToOneFragment fragment1 = FamousTeachersOneToOneFragment.newInstance("10008", "A Level");
        FamousTeachersOneToOneFragment fragment2 = FamousTeachersOneToOneFragment.newInstance("10009", "IB");
        FamousTeachersOneToOneFragment fragment3 = FamousTeachersOneToOneFragment.newInstance("10010", "GCSE");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        adapter = new FragmentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both neighbors of the current page alive, so with three pages all
        // fragments stay created while swiping.
        viewPager.setOffscreenPageLimit(2);
        // Called after setAdapter because the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_famous_teachers_one_to_one;
    }

    @Override
    public void initModel() {
    }
}
