// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry here: a location result, read from system properties.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude;
    private double longitude;
    private String city;
    private String country;
    private String addrStr;
    private String time;

    /**
     * The fix this machine reports: -Dstandin.lat, -Dstandin.lon, -Dstandin.city, -Dstandin.country,
     * -Dstandin.addr and -Dstandin.loctype (a Type* code, e.g. 63 for a network failure); by default London,
     * a city with schools in the server stand-in's seed.
     */
    static BDLocation fromSystemProperties() {
        BDLocation l = new BDLocation();
        l.locType = Integer.getInteger("standin.loctype", TypeNetWorkLocation);
        l.latitude = Double.parseDouble(System.getProperty("standin.lat", "51.5074"));
        l.longitude = Double.parseDouble(System.getProperty("standin.lon", "-0.1278"));
        l.country = System.getProperty("standin.country", "英国");
        l.city = System.getProperty("standin.city", "伦敦");
        l.addrStr = System.getProperty("standin.addr", l.country + l.city);
        l.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        return l;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getTime() {
        return time;
    }

    public float getSpeed() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public double getAltitude() {
        return 0d;
    }

    public float getDirection() {
        return 0f;
    }
}
