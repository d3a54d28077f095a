/*
 * Builds the credentials a request carries. getCheckBean takes the current time in seconds and
 * reads the stored id, password and mac from the app's private preferences. It folds those into
 * one number with DataformatUtils.getEncryptValue, then packs that number with the stored token
 * and the same seconds value into a CheckBean. The time travels in the bean so the receiver has
 * the value the code was computed with.
 */
package com.sollalia.clevermonkeyplatform.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollalia.clevermonkeyplatform.base.MyApplication;


public class CheckUtils {

    public static CheckUtils.CheckBean getCheckBean() {
        long millis = System.currentTimeMillis()/1000;
        long checkCode = DataformatUtils.getEncryptValue(millis,getCache("id"),
                getCache("pwd"),getCache("mac"));
        long tmpCode = DataformatUtils.getEncryptValue(1610192968L,"116","","8211AA484F46");
        return new CheckUtils.CheckBean(getCache("token"),checkCode,millis);
    }

    /**
     * Each read opens the same preference file, and a missing key returns the empty default.
     */
    private static String getCache(String s) {
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences("CLEAVER_MONKEY", Context.MODE_PRIVATE);
        return preferences.getString(s,"");
    }


    /**
     * Mutable holder for one request's token, check code and seconds timestamp.
     */
    public static class CheckBean{
        private String token;//登录成功后服务器返回
        private long checkCode; // 登录密码的校验码服务器验证接口权限
        private long time;//本地时间的秒时间戳

        public CheckBean(String token, long checkCode, long time) {
            this.token = token;
            this.checkCode = checkCode;
            this.time = time;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public long getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(long checkCode) {
            this.checkCode = checkCode;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
