/*
 * Serves a fixed, caller-supplied list of fragments and their titles to a FragmentPagerAdapter.
 */
package com.sollalia.clevermonkeyplatform.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] titles;
    public FragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles =titles;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // With a null list getCount is 0, so this new empty fragment is only a guard.
        if(mFragments==null)return new Fragment();
        else return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a titles array every page gets a fixed placeholder title. Otherwise titles must
        // be at least as long as the fragment list, or indexing fails.
        if(titles==null)return "未知";
        else return titles[position];
    }

    @Override
    public int getCount() {
        if(mFragments==null)return 0;
        else return mFragments.size();
    }
}
