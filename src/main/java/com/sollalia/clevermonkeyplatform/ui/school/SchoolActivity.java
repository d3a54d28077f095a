/*
 * Hosts the school search screen: it sets a white status bar with dark icons, then places a new
 * SchoolSearchFragment into the main_layout container.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.sollalia.clevermonkeyplatform.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * des:学校搜索页面
 */
public class SchoolActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        // The status bar is white, so dark icons are needed to keep them visible.
        ImmersionBar.with(this).statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        SchoolSearchFragment fragment = new SchoolSearchFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace, rather than add, leaves one search fragment in the container.
        fragmentTransaction.replace(R.id.main_layout, fragment);
        fragmentTransaction.commit();
    }
}
