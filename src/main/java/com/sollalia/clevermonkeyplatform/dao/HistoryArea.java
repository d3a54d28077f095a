/*
 * A table row holding a timestamp, a country and a city, with getters, setters and two
 * constructors.
 */
package com.sollalia.clevermonkeyplatform.dao;

/**
 * 地区搜索历史
 */
public class HistoryArea {

    private long timeStamp;
    private String country;
    private String city;

    public HistoryArea(long timeStamp, String country, String city) {
        this.timeStamp = timeStamp;
        this.country = country;
        this.city = city;
    }

    /**
     * Leaves timeStamp at 0 and both strings null until they are set, for example by the DAO's
     * in-place readEntity.
     */
    public HistoryArea() {
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
