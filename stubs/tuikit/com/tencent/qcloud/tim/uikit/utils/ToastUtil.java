// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), a source module not served by any registry here: toasts on the main thread with the application context.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void toastShortMessage(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(appContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The kit is never initialised with a context by the app, so the running application is used. */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
