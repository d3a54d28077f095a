/*
 * Locks each screen to portrait and paints a white status bar with dark icons, after
 * CustomActivity has done its shared setup in super.onCreate.
 */
package com.sollalia.clevermonkeyplatform.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.sollalia.clevermonkeyplatform.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Activity 基类（竖屏、白色状态栏）
 */
public class BaseActivity extends CustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Dark font keeps the status bar icons readable on the white bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .init();
    }

}
