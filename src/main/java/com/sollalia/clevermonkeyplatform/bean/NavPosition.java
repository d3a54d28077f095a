package com.sollalia.clevermonkeyplatform.bean;

/** Navigation target sent by the map page as JSON. */
public class NavPosition {
    private double lat;
    private double lng;
    private String name;

    public double getLat() { return lat; }
    public double getLng() { return lng; }
    public String getName() { return name; }
}
