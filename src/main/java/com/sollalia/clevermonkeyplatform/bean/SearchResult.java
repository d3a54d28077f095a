/*
 * Wraps a school search response: a count plus a list of SetsBean entries, each a compact school
 * record with names, ages, course, boarding, website and flat lon and lat coordinates. The count
 * and the list are set separately and nothing links them; each accessor only stores or returns its
 * field.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class SearchResult {

    /**
     * Held apart from sets, and nothing here keeps it equal to sets.size(); a schoolCount of 40
     * next to a list of 10 is stored as is.
     */
    private int schoolCount;
    /**
     * Null until setSets runs; getSets returns the stored list itself, so adding to or removing
     * from it changes this result.
     */
    private List<SetsBean> sets;

    public int getSchoolCount() {
        return schoolCount;
    }

    public void setSchoolCount(int schoolCount) {
        this.schoolCount = schoolCount;
    }

    public List<SetsBean> getSets() {
        return sets;
    }

    public void setSets(List<SetsBean> sets) {
        this.sets = sets;
    }

    /**
     * Entry shape for sets; its idSchool is int while SchoolListBean.OutJsonBean uses long, and
     * its coordinates sit directly in lat and lon rather than in a LocationBean.
     */
    public static class SetsBean {

        private String accommdation;
        /**
         * ageMax and ageMin are stored unchecked; squareIndex and squareType below are likewise
         * plain ints that read 0 when unset.
         */
        private int ageMax;
        private int ageMin;
        private String courseType;
        private int idSchool;
        private String inro_ch;
        private String inro_en;
        /**
         * lat and lon default to 0.0, so an entry never given coordinates reads as 0.0, 0.0.
         */
        private double lat;
        private double lon;
        private String name_ch;
        private String name_en;
        private int squareIndex;
        private int squareType;
        private String website;

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getAccommdation() {
            return accommdation;
        }

        public void setAccommdation(String accommdation) {
            this.accommdation = accommdation;
        }

        public int getAgeMin() {
            return ageMin;
        }

        public void setAgeMin(int ageMin) {
            this.ageMin = ageMin;
        }

        public int getAgeMax() {
            return ageMax;
        }

        public void setAgeMax(int ageMax) {
            this.ageMax = ageMax;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public String getName_ch() {
            return name_ch;
        }

        public void setName_ch(String name_ch) {
            this.name_ch = name_ch;
        }

        public int getSquareIndex() {
            return squareIndex;
        }

        public void setSquareIndex(int squareIndex) {
            this.squareIndex = squareIndex;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getSquareType() {
            return squareType;
        }

        public void setSquareType(int squareType) {
            this.squareType = squareType;
        }

        public int getIdSchool() {
            return idSchool;
        }

        public void setIdSchool(int idSchool) {
            this.idSchool = idSchool;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public String getInro_ch() {
            return inro_ch;
        }

        public void setInro_ch(String inro_ch) {
            this.inro_ch = inro_ch;
        }

        public String getInro_en() {
            return inro_en;
        }

        public void setInro_en(String inro_en) {
            this.inro_en = inro_en;
        }
    }
}
