package com.sollalia.clevermonkeyplatform.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 获取设备MAC地址，作为登录和注册时的设备标识。
 */
public class MacUtil {

    /**
     * What Android reports when the address is hidden from apps.
     */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    private MacUtil() {
    }

    /**
     * The wlan0 hardware address as "aa:bb:cc:dd:ee:ff", or 02:00:00:00:00:00 when it cannot be
     * read.
     */
    public static String getAdresseMAC(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_MAC;
    }
}
