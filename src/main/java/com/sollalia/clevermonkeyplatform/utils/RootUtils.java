package com.sollalia.clevermonkeyplatform.utils;

import android.text.TextUtils;

import com.lanlador.base.utils.LanguageUtils;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.bean.MyLatLng;

import java.math.BigDecimal;
import java.util.List;

/**
 * 通用展示工具：多语言名称、图片地址、价格、坐标转换等。
 */
public class RootUtils {

    /**
     * Host that serves the relative image paths the server returns.
     */
    private static final String IMG_URL = "https://api.example/";

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private RootUtils() {
    }

    /**
     * The name in the current language, or the other one when that is empty.
     */
    public static String getNoEmptyNameByLanguage(String nameCh, String nameEn) {
        return LanguageUtils.setStringInfo(nameCh, nameEn);
    }

    /**
     * A relative path gets the image host in front; a full URL is kept; null or empty gives "".
     */
    public static String joinImgUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return IMG_URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Two decimal places, e.g. "99.0" gives "99.00" and "1.0E7" gives "10000000.00". Text that is
     * no number is returned as it is.
     */
    public static String priceCheck(String price) {
        try {
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return price;
        }
    }

    /**
     * The dimension in pixels.
     */
    public static float getTextSize(int dimenId) {
        return MyApplication.getInstance().getResources().getDimension(dimenId);
    }

    /**
     * Labels of the tags whose sequence equals type, joined by "、"; "" when there are none.
     */
    public static String getTextByType(List<CourseDetail.CourseTagBean> tags, int type) {
        StringBuilder sb = new StringBuilder();
        if (tags != null) {
            for (CourseDetail.CourseTagBean tag : tags) {
                if (tag.getSequence() == type && !TextUtils.isEmpty(tag.getDictLabel())) {
                    sb.append(sb.length() > 0 ? "、" : "").append(tag.getDictLabel());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Like getTextByType, matching the tag's sort instead of its sequence.
     */
    public static String getTextByType2(List<CourseDetail.CourseTagBean> tags, int type) {
        StringBuilder sb = new StringBuilder();
        if (tags != null) {
            for (CourseDetail.CourseTagBean tag : tags) {
                if (tag.getSort() == type && !TextUtils.isEmpty(tag.getDictLabel())) {
                    sb.append(sb.length() > 0 ? "、" : "").append(tag.getDictLabel());
                }
            }
        }
        return sb.toString();
    }

    /**
     * 话题名称加上#号，如 "留学" 显示为 "#留学#"。
     */
    public static String formartTopic(String topic) {
        return "#" + (topic == null ? "" : topic) + "#";
    }

    /**
     * Counts from 10000 on are shortened: 12345 gives "1.2w", smaller ones are shown as they are.
     */
    public static String getNumberFormat(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return new BigDecimal(number).movePointLeft(4).setScale(1, BigDecimal.ROUND_DOWN).toPlainString() + "w";
    }

    /**
     * Removes the HTML tags, turns &nbsp; into spaces and &lt; &gt; &amp; back into < > &.
     */
    public static String removeAllTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
    }

    /**
     * 百度坐标(BD-09)转火星坐标(GCJ-02)
     */
    public static MyLatLng BD2GCJ(MyLatLng bd) {
        double x = bd.longitude - 0.0065, y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new MyLatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * 火星坐标(GCJ-02)转百度坐标(BD-09)
     */
    public static MyLatLng GCJ2BD(MyLatLng gcj) {
        double x = gcj.longitude, y = gcj.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new MyLatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
