/*
 * Holds the tab bar's unselected and selected icons, which pair up by index, and builds the
 * main-screen fragments. getFragments returns a five-slot array with the home, course and personal
 * fragments at indices 0 to 2.
 */
package com.sollalia.clevermonkeyplatform.utils;

import androidx.fragment.app.Fragment;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.ui.fragment.MyCourseMainFragment;
import com.sollalia.clevermonkeyplatform.ui.home.HomeFragment;
import com.sollalia.clevermonkeyplatform.ui.usercenter.MyFragment;

/**
 * @Class:DataGenerator
 * @Description:TabLayout图标和fragment切换
 */


public class DataGenerator {

    /**
     * 未选中图标
     */
    public static final int[] mTabRes = new int[]{
            R.mipmap.tab_read,
            R.mipmap.tab_mine,
            R.mipmap.tab_mine,
            R.mipmap.tab_mine
    };

    /**
     * 选中图标
     */
    public static final int[] mTabResPressed = new int[]{
            R.mipmap.tab_read_select,
            R.mipmap.tab_mine_select,
            R.mipmap.tab_mine_select,
            R.mipmap.tab_mine_select
    };

    /**
     * Each call creates new fragment instances instead of reusing earlier ones.
     */
    public static Fragment[] getFragments(){
        Fragment[] fragments = new Fragment[5];
        fragments[0] = new HomeFragment();//资源首页
        fragments[1] = new MyCourseMainFragment();//课程首页
        fragments[2] = new MyFragment();//我的

        return fragments;
    }

}
