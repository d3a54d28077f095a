/*
 * Writes long messages to the warning log in pieces of at most 2000 characters. For 4500
 * characters it logs tag0 with 0–2000, tag1 with 2000–4000, and then tag with the rest. The loop
 * stops after 100 pieces.
 */
package com.sollalia.clevermonkeyplatform.utils;

import android.util.Log;

public class LogUtils {
    private static String TAG = "CXB";

    private static int LOG_MAXLENGTH = 2000;

    public static void w(String tag,String msg) {
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAXLENGTH;
        for (int i = 0; i < 100; i++) {
            // 剩下的文本还是大于规定长度
            if (strLength > end) {
                Log.w(tag + i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAXLENGTH;
            } else {
                Log.w(tag, msg.substring(start, strLength));
                break;
            }
        }
    }

    public static void w(String msg){
        w(TAG,msg);
    }

}
