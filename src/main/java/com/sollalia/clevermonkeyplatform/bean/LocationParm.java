package com.sollalia.clevermonkeyplatform.bean;

/** The map page's visible box (parsed from its JSON) plus the shared search filters. */
public class LocationParm extends BaseSearchParm {
    private String lat;
    private String lat2;
    private String lon;
    private String lon2;

    public String getLat() { return lat; }
    public String getLat2() { return lat2; }
    public String getLon() { return lon; }
    public String getLon2() { return lon2; }
}
