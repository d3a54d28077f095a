/*
 * Pages over a list of fragments given at construction. A position indexes the list directly, and
 * the page count follows the list's size.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments.
 */
public class ListFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public ListFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a NullPointerException, but getItem still needs
        // a non-null list.
        return fragments == null ? 0 : fragments.size();
    }
}
