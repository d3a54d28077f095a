/*
 * A table row holding a timestamp, a school name and a location name, with getters, setters, a
 * full constructor and an empty one.
 */
package com.sollalia.clevermonkeyplatform.dao;

/**
 * 学校搜索历史
 */
public class HistoryData {

    private long timeStamp;
    private String schoolName;
    private String locationName;

    /**
     * Arguments go in column order with the timestamp first. Both names are Strings, so passing
     * them swapped compiles and is stored exactly as given.
     */
    public HistoryData(long timeStamp, String schoolName, String locationName) {
        this.timeStamp = timeStamp;
        this.schoolName = schoolName;
        this.locationName = locationName;
    }

    public HistoryData() {
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
