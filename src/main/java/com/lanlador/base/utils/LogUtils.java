/*
 * Writes long messages to the Android warning log in chunks of LOG_MAXLENGTH characters.
 */
package com.lanlador.base.utils;

import android.util.Log;

/**
 * Log工具类
 */
public class LogUtils {

    private static String TAG = "CXB";

    /** 默认的分割长度 */
    private static int LOG_MAXLENGTH = 2000;

    /**
     * 分割打印
     * @param msg 打印内容
     */
    public static void w(String msg) {
        w(TAG, msg);
    }

    /** 循环打印,最多打印100段 */
    public static void w(String TAG, String string) {
        int num = LOG_MAXLENGTH;
        int start = 0;
        int end = num;
        String sub;
        // A 4500-character message logs 0–2000 under CXB0, 2000–4000 under CXB1 and the last 500
        // under plain CXB; after 100 chunks (200000 characters) the rest is not logged.
        for (int i = 0; i < 100; i++) {
            if (string.length() <= end) {
                sub = string.substring(start, string.length());
                Log.w(TAG, sub);
                break;
            } else {
                sub = string.substring(start, end);
                Log.w(TAG + i, sub);
                start = end;
                end = LOG_MAXLENGTH + end;
            }
        }
    }
}
