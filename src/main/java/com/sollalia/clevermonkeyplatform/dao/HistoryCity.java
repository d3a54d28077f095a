/*
 * A table row holding a timestamp, a city name and an int level, with getters, setters and two
 * constructors.
 */
package com.sollalia.clevermonkeyplatform.dao;

/**
 * 城市选择历史
 */
public class HistoryCity {

    private long timeStamp;
    private String city;
    /**
     * The shown code gives level no meaning. Its column is NOT NULL, so an unset level is saved as
     * 0.
     */
    private int level;

    public HistoryCity(long timeStamp, String city, int level) {
        this.timeStamp = timeStamp;
        this.city = city;
        this.level = level;
    }

    public HistoryCity() {
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
