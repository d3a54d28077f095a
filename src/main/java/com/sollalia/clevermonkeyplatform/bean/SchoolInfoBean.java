/*
 * Holds a flat result made of coordinate bounds, two counts and a list of SchoolListBean entries,
 * with plain accessors and no checks.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class SchoolInfoBean {
    /**
     * The four bounds are set one by one, and no setter checks that a minimum is at most its
     * maximum.
     */
    private double minLon;
    private double maxlat;
    private double minLat;
    private double maxLon;
    /**
     * outNum is int here but long in SchoolInfo.DetailBean, so moving a value from there to here
     * needs a cast.
     */
    private int outNum;
    private int allCount;
    private List<SchoolListBean> schoolList;

    public double getMinLon() {
        return minLon;
    }

    public void setMinLon(double minLon) {
        this.minLon = minLon;
    }

    public double getMaxlat() {
        return maxlat;
    }

    public void setMaxlat(double maxlat) {
        this.maxlat = maxlat;
    }

    public double getMinLat() {
        return minLat;
    }

    public void setMinLat(double minLat) {
        this.minLat = minLat;
    }

    public int getOutNum() {
        return outNum;
    }

    public void setOutNum(int outNum) {
        this.outNum = outNum;
    }

    public double getMaxLon() {
        return maxLon;
    }

    public void setMaxLon(double maxLon) {
        this.maxLon = maxLon;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public List<SchoolListBean> getSchoolList() {
        return schoolList;
    }

    /**
     * Keeps the list reference as given, without copying; null is accepted.
     */
    public void setSchoolList(List<SchoolListBean> schoolList) {
        this.schoolList = schoolList;
    }
}
