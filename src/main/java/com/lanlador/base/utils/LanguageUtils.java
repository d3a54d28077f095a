/*
 * Reads the app's current locale to choose between English and Chinese, and picks the matching
 * text from a pair of localized strings.
 */
package com.lanlador.base.utils;

import com.lanlador.base.BaseApplication;

/**
 * 判断当前语言是否是中文
 */

public class LanguageUtils {

    public static String getLanguage() {
        // Any language code containing "en" counts as English; every other locale falls back to
        // Chinese.
        if (BaseApplication.getInstance().getResources().getConfiguration().locale.getLanguage().contains("en")) {
            return "en_US";
        } else {
            return "zh_CN";
        }
    }

    public static boolean isChinese() {
        if (BaseApplication.getInstance().getResources().getConfiguration().locale.getLanguage().contains("en")) {
            return false;
        } else {
            return true;
        }
    }

    public static String setStringInfo(String zhItem, String enItem) {
        // When only one string is non-empty it is returned whatever the locale, e.g. ("", "Hello")
        // gives "Hello" in a Chinese locale; both empty or null give "".
        if (null != zhItem && zhItem.length() > 0 && null != enItem && enItem.length() > 0) {
            return isChinese() ? zhItem : enItem;
        } else if (null != zhItem && zhItem.length() > 0) {
            return zhItem;
        } else if (null != enItem && enItem.length() > 0) {
            return enItem;
        } else {
            return "";
        }

    }

}
