/*
 * Turns text plus a time into a number. getDataByName folds each character into a long
 * accumulator, using one of four formulas chosen from the time and the text length.
 * getEncryptValue adds three such results made with different init values and multiplies the sum
 * by time.
 */
package com.sollalia.clevermonkeyplatform.utils;

/**
 * @Class:DataformatUtils
 */


public class DataformatUtils {
    public static long getDataByName(String name,long time,int init){
        if (name == null || name.length() == 0) return 0;
        long dx = 0;
        for (int i = 0; i < name.length(); i++) {
            char a = name.charAt(i);
            // A zero character is raised to 1, so the division by a in case 2 never divides by
            // zero.
            if (a == 0) a = 1;
            // Example: name "A" with time 1 gives seed (1 × (1 + 65)) mod 4 = 2. Case 2 leaves dx
            // at 0, so the fallback constant is returned.
            long seed = (time * (name.length() + a)) % 4;
            switch ((int) seed) {
                case 0:
                    dx = (dx - init) * (dx + a);
                    break;
                case 1:
                    dx = (dx + init) * (dx - a);
                    break;
                case 2:
                    dx = (dx * init) * (dx / a);
                    break;
                case 3:
                    dx = (dx / init) * (dx * a);
                    break;
            }
        }
        if (dx == 0) dx = 147258369;
        return dx;
    }

    public static long getEncryptValue(long time,String id,String code,String mac){
        // Long arithmetic wraps on overflow without any error.
        return Math.abs((getDataByName(id,time,13) + getDataByName(code,time,37) + getDataByName(mac,time,79)) * time);
    }

}
