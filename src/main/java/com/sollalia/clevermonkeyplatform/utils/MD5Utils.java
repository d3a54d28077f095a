/*
 * Hashes text to a 32-character lowercase hexadecimal MD5 string. Md5Pwd places the password
 * between the first and second eight characters of dec before hashing, so dec needs at least 16
 * characters or substring throws.
 */
package com.sollalia.clevermonkeyplatform.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @Class:MD5Utils
 * @Description:md5工具类
 */


public class MD5Utils {

    /**
     * 静态盐第一个密码的算法
     */
    public static String Md5Pwd(String pwd, String dec) {
        String s = dec.substring(0,8) + pwd + dec.substring(8,16);
        return Md5(s);
    }

    /**
     * 32位md5加密的逻辑
     */
    public static String Md5(String source) {
        if (TextUtils.isEmpty(source)) return "";
        String result = "";
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes encodes with the platform default charset.
            byte[] digest = instance.digest(source.getBytes());
            for (byte b : digest) {
                int i;
                // Masking turns a negative byte such as -1 into 255. A single hex digit gets a
                // leading zero, so each byte gives exactly two characters.
                i = b & 255;//解决负数问题
                String s = Integer.toHexString(i);//转化成16进制字符串
                if (s.length() == 1) s = "0" + s;
                result += s;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
