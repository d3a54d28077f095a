/*
 * Carries two inputs: an int courseType that reads 0 until set, and a yearMonth string that stays
 * null until set and is stored with no format check.
 */
package com.sollalia.clevermonkeyplatform.bean;

/**
 * 功能描述：已经购买的课程入参
 */
public class MyCourseRequest {

    private int courseType;
    private String yearMonth;

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
