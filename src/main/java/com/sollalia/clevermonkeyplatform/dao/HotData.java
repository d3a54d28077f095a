/*
 * Holds a school record with names, intros and city names in two variants, an address,
 * coordinates, an age range, descriptive strings such as type, stage and accommodation, and ids, a
 * status and a flag. It has a constructor taking all 24 fields, an empty constructor, and a getter
 * and setter for each field.
 */
package com.sollalia.clevermonkeyplatform.dao;

/**
 * 热门学校（首页热门搜索），缓存在HOT_DATA表
 */
public class HotData {

    /**
     * The descriptive fields are Strings with no format check, so the class stores whatever text
     * it receives, null included.
     */
    private String website;
    private String courseType;
    private String address;
    private String contactInfo;
    /**
     * ageMax and ageMin are ints here, so a missing age cannot be told apart from 0. Nothing
     * checks that ageMin is at most ageMax.
     */
    private int ageMax;
    private String schoolType;
    private double lon;
    private String schoolProperties;
    private int orgId;
    private int ageMin;
    private String accommdation;
    private String schoolStage;
    /**
     * A primitive boolean whose getter is getIsImportant; an empty instance reads false.
     */
    private boolean isImportant;
    private String cityEn;
    private String name_ch;
    private String inro_en;
    private String cityCn;
    private String schoolImg;
    private double lat;
    /**
     * idSchool is a long and orgId an int, so only idSchool holds values beyond the int range.
     */
    private long idSchool;
    /**
     * An int whose meaning this class does not fix; it is 0 in an empty instance.
     */
    private int status;
    private String name_en;
    private String nationCode;
    private String inro_ch;

    /**
     * Parameters follow the field declaration order: ageMax is 5th and ageMin 10th, lon is 7th and
     * lat 19th. Each pair shares a type, so swapping them compiles and stores wrong values
     * silently. For example, meaning ages 3 to 11 but passing 3 fifth and 11 tenth gives ageMax 3
     * and ageMin 11.
     */
    public HotData(String website, String courseType, String address, String contactInfo, int ageMax, String schoolType, double lon, String schoolProperties, int orgId, int ageMin, String accommdation, String schoolStage, boolean isImportant, String cityEn, String name_ch, String inro_en, String cityCn, String schoolImg, double lat, long idSchool, int status, String name_en, String nationCode, String inro_ch) {
        this.website = website;
        this.courseType = courseType;
        this.address = address;
        this.contactInfo = contactInfo;
        this.ageMax = ageMax;
        this.schoolType = schoolType;
        this.lon = lon;
        this.schoolProperties = schoolProperties;
        this.orgId = orgId;
        this.ageMin = ageMin;
        this.accommdation = accommdation;
        this.schoolStage = schoolStage;
        this.isImportant = isImportant;
        this.cityEn = cityEn;
        this.name_ch = name_ch;
        this.inro_en = inro_en;
        this.cityCn = cityCn;
        this.schoolImg = schoolImg;
        this.lat = lat;
        this.idSchool = idSchool;
        this.status = status;
        this.name_en = name_en;
        this.nationCode = nationCode;
        this.inro_ch = inro_ch;
    }

    /**
     * Leaves every String null, every number 0 and isImportant false until setters fill them.
     */
    public HotData() {
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public int getAgeMax() {
        return ageMax;
    }

    public void setAgeMax(int ageMax) {
        this.ageMax = ageMax;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Setters assign without checks, so a longitude beyond ±180 or a latitude beyond ±90 is kept
     * unchanged.
     */
    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getSchoolProperties() {
        return schoolProperties;
    }

    public void setSchoolProperties(String schoolProperties) {
        this.schoolProperties = schoolProperties;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(int ageMin) {
        this.ageMin = ageMin;
    }

    public String getAccommdation() {
        return accommdation;
    }

    public void setAccommdation(String accommdation) {
        this.accommdation = accommdation;
    }

    public String getSchoolStage() {
        return schoolStage;
    }

    public void setSchoolStage(String schoolStage) {
        this.schoolStage = schoolStage;
    }

    public boolean getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }

    public String getCityEn() {
        return cityEn;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
    }

    public String getName_ch() {
        return name_ch;
    }

    public void setName_ch(String name_ch) {
        this.name_ch = name_ch;
    }

    public String getInro_en() {
        return inro_en;
    }

    public void setInro_en(String inro_en) {
        this.inro_en = inro_en;
    }

    public String getCityCn() {
        return cityCn;
    }

    public void setCityCn(String cityCn) {
        this.cityCn = cityCn;
    }

    public String getSchoolImg() {
        return schoolImg;
    }

    public void setSchoolImg(String schoolImg) {
        this.schoolImg = schoolImg;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public long getIdSchool() {
        return idSchool;
    }

    public void setIdSchool(long idSchool) {
        this.idSchool = idSchool;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getInro_ch() {
        return inro_ch;
    }

    public void setInro_ch(String inro_ch) {
        this.inro_ch = inro_ch;
    }
}
