/*
 * Reports whether a click came less than 100 ms after the previous call. Every call records its
 * time, fast or not, and that static state is shared by all callers.
 */
package com.sollalia.clevermonkeyplatform.utils;


public class DoubleClickUtil {
    private static long lastClickTime;
    private final static int MIN_DELAY_TIME = 100;   // 间隔时间

    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
