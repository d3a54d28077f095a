/*
 * Holds the details of one school as fields with a getter and setter each and no other logic, and
 * marks itself Serializable so instances can go through Java serialization. Compared with
 * SchoolCollectInfo, several types are narrower: idSchool is int, the intro fields are String, and
 * nationCode is a HotSchool.NationCode object instead of a String.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java computes one from the class shape. Adding or removing a
 * field changes that value, and copies serialized before the change then fail to read back.
 */
public class SchoolDetail implements Serializable {

    /**
     * ageMax is declared before ageMin, but nothing relates the two, so an inverted pair is stored
     * without complaint.
     */
    private int ageMax;
    /**
     * Read through isIsImportant, so the JavaBeans property is isImportant; it defaults to false.
     */
    private boolean isImportant;
    private int ageMin;
    private String schoolType;
    private String schoolStage;
    private String schoolProperties;
    private String website;
    private String board;
    private int idSchool;
    /**
     * orgId is long while idSchool is int; the two are set independently and never compared.
     */
    private long orgId;
    private String name_en;
    private String name_ch;
    private String schoolImg;
    private String cityEn;
    private String cityCn;
    private String address;
    private String contactInfo;
    /**
     * Serializing this object also writes nationCode, so whenever it is non-null its class must
     * itself be serializable, or writing fails with NotSerializableException.
     */
    private HotSchool.NationCode nationCode;
    private String inro_en;
    private String inro_ch;
    /**
     * lat and lon default to 0.0 when never set, so 0.0 cannot be told apart from a missing
     * coordinate.
     */
    private double lat;
    private double lon;
    private int status;
    private String courseType;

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

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getSchoolProperties() {
        return schoolProperties;
    }

    public void setSchoolProperties(String schoolProperties) {
        this.schoolProperties = schoolProperties;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public int getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(int ageMin) {
        this.ageMin = ageMin;
    }

    public String getSchoolStage() {
        return schoolStage;
    }

    public void setSchoolStage(String schoolStage) {
        this.schoolStage = schoolStage;
    }

    public boolean isIsImportant() {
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

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getIdSchool() {
        return idSchool;
    }

    public void setIdSchool(int idSchool) {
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

    public HotSchool.NationCode getNationCode() {
        return nationCode;
    }

    /**
     * Stores the reference as given, without copying, so later changes to that object are seen
     * here.
     */
    public void setNationCode(HotSchool.NationCode nationCode) {
        this.nationCode = nationCode;
    }

    public String getInro_ch() {
        return inro_ch;
    }

    /**
     * Assigns without checks, so null or an empty string is kept as it is.
     */
    public void setInro_ch(String inro_ch) {
        this.inro_ch = inro_ch;
    }

}
