/*
 * Holds a fixed pair of latitude and longitude; both fields are public and final.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class MyLatLng {
    public final double latitude;
    public final double longitude;

    public MyLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
