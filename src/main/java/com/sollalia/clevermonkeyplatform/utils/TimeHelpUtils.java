package com.sollalia.clevermonkeyplatform.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换
 */
public class TimeHelpUtils {

    private TimeHelpUtils() {
    }

    /**
     * Formats a millisecond stamp with the given pattern.
     */
    public static String myStampToDate(long stamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(stamp));
    }

    /**
     * "yyyy-MM-dd HH:mm" to its millisecond stamp as text; "" when the text does not parse.
     */
    public static String dateToStamps(String date) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(date).getTime());
        } catch (ParseException e) {
            return "";
        }
    }
}
