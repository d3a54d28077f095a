/*
 * Static helpers shared by the screens. They turn a request failure into a message for the user in
 * Chinese or English, convert dp to pixels, hide the soft keyboard, keep the screen on, check
 * phone numbers and email addresses, check whether a package is installed, and format millisecond
 * stamps and decimals. The methods share no state. isInstalled reaches the package manager through
 * BaseApplication's instance, so it works only after that application's onCreate has run.
 */
package com.lanlador.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lanlador.base.BaseApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class AllUtils {

    /**
     * Private, so the class is only used through its static methods.
     */
    private AllUtils() {
    }

    /**
     * Turns a request failure into a message for the user.
     */
    public static String getHttpError(Throwable e) {
        // The language is checked once, and every branch takes its Chinese or English text from
        // it.
        boolean zh = LanguageUtils.isChinese();
        if (e instanceof SocketTimeoutException) {
            return zh ? "网络连接超时，请稍后重试" : "Connection timed out, please try again later";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return zh ? "网络连接失败，请检查网络" : "Network unavailable, please check your connection";
        } else if (e instanceof HttpException) {
            // HttpException carries the HTTP status, so a 502 reply gives "Server error: 502".
            return (zh ? "服务器异常：" : "Server error: ") + ((HttpException) e).code();
        } else if (e instanceof JsonParseException) {
            return zh ? "数据解析错误" : "Data error";
        }
        // Any other throwable falls through to here, and so does null, because instanceof is false
        // for null.
        return zh ? "请求失败，请稍后重试" : "Request failed, please try again later";
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Joins the ids with commas, e.g. [1, 3] gives "1,3". An empty or null list gives null, so the
     * field is left out of the request.
     */
    public static String data2Param(List<Integer> ids) {
        if (ids == null || ids.size() == 0) {
            return null;
        }
        return TextUtils.join(",", ids);
    }

    public static void hideKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When no view has focus, the decor view still supplies the window token that the
            // input manager needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean isPhone(String phone) {
        // Pattern.matches must match the whole string, so a "+86" prefix, a space or a twelfth
        // digit makes it fail.
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    public static boolean isInstalled(String packageName) {
        try {
            BaseApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Unlike hideKeyBoard, this method has no null check, so activity must not be null.
     */
    public static void keepScreenLongLight(Activity activity, boolean keepOn) {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The stamp is in milliseconds as text; "yyyy-MM-dd".
     */
    public static String stampToDate2(String stamp) {
        return stampToDate(stamp, "yyyy-MM-dd");
    }

    public static String stampToDate5(String stamp) {
        return stampToDate(stamp, "yyyy-MM-dd HH:mm");
    }

    public static String stampToDate6(String stamp) {
        return stampToDate(stamp, "MM-dd HH:mm");
    }

    private static String stampToDate(String stamp, String pattern) {
        if (TextUtils.isEmpty(stamp)) {
            return "";
        }
        try {
            // A new SimpleDateFormat is made on each call because the class is not thread-safe.
            // Surrounding spaces are trimmed, and the time zone and locale are the device
            // defaults.
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(stamp.trim())));
        } catch (NumberFormatException e) {
            // Text that is not a whole number comes back unchanged instead of throwing.
            return stamp;
        }
    }

    /**
     * One decimal place, dropping a trailing zero: 1.5 gives "1.5", 2.0 gives "2".
     */
    public static String get1Point(double value) {
        // DecimalFormat rounds half-even and uses the default locale's decimal separator: 2.25
        // gives "2.2" and 2.75 gives "2.8".
        return new DecimalFormat("0.#").format(value);
    }

    /**
     * One decimal place, always shown: 4 gives "4.0".
     */
    public static String get1PointWithZero(double value) {
        // Rounds the same way as get1Point, but always keeps the decimal place.
        return new DecimalFormat("0.0").format(value);
    }

    public static int getSysYear() {
        // The year in the default time zone at the moment of the call.
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
