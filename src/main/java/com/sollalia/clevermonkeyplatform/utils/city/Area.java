/*
 * Holds one area row as plain data. Each field has a getter and a setter that store and return the
 * value unchanged with no checks, so any string field is null until it is set.
 */
package com.sollalia.clevermonkeyplatform.utils.city;

/**
 * 地区（国家、城市），来自地区数据库。
 */
public class Area {

    /**
     * A primitive, unlike the other fields, so an area whose id was never set reads 0 rather than
     * null.
     */
    private int areaId;
    private String name;
    private String nameEn;
    /**
     * Stored separately from name and never derived from it here, so whoever fills the area must
     * set it as well.
     */
    private String namePinyin;
    /** The level as stored in the database, e.g. "4" or "5" for cities. */
    private String level;
    /** Letters the city list is sorted and indexed by. */
    private String sortLetters;
    /**
     * The country is kept on each area as two plain name strings, not as a reference to another
     * Area object.
     */
    private String countryName;
    private String countryNameEn;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }
}
