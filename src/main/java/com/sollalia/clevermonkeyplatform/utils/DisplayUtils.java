package com.sollalia.clevermonkeyplatform.utils;

import android.content.Context;

import com.lanlador.base.utils.AllUtils;

/**
 * 屏幕尺寸工具
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return AllUtils.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
