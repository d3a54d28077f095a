// Stand-in for LiteAV's logger (com.tencent.rtmp), whose Android-native build can't load on the JVM: writes to android.util.Log.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
