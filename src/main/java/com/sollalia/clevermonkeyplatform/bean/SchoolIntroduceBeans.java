/*
 * Holds one school's details: an isCollect flag, names, country, addresses, images, and facts such
 * as founding year, age range, fee, contact, type, stage and accommodation. Each field has a
 * getter and no setter.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class SchoolIntroduceBeans {
    /**
     * This is the only non-String field, and the shown code gives its int values no meaning.
     */
    private int isCollect;
    /**
     * The Chinese and English names are separate fields. No getter falls back from one to the
     * other when one of them is null.
     */
    private String name_ch;
    private String name_en;
    private String logo;
    private String bannerImg;
    private String countryCn;
    private String countryEn;
    private String address;
    private String addressEn;
    private String createSchoolYear;
    /**
     * The student count, age bounds and tuition fee are Strings here, unlike HotData's int ageMin
     * and ageMax. A caller must parse them and handle null or non-numeric text itself.
     */
    private String studentNumber;
    private String internationalProportion;
    private String ageMin;
    private String ageMax;
    private String londonDistance;
    private String tuitionFee;
    private String telphone;
    private String contactInfo;
    private String schoolType;
    private String schoolProperties;
    private String accommdation;
    private String schoolStage;

    public int getIsCollect() { return isCollect; }
    public String getName_ch() { return name_ch; }
    public String getName_en() { return name_en; }
    public String getLogo() { return logo; }
    public String getBannerImg() { return bannerImg; }
    public String getCountryCn() { return countryCn; }
    public String getCountryEn() { return countryEn; }
    public String getAddress() { return address; }
    public String getAddressEn() { return addressEn; }
    public String getCreateSchoolYear() { return createSchoolYear; }
    public String getStudentNumber() { return studentNumber; }
    public String getInternationalProportion() { return internationalProportion; }
    public String getAgeMin() { return ageMin; }
    public String getAgeMax() { return ageMax; }
    public String getLondonDistance() { return londonDistance; }
    public String getTuitionFee() { return tuitionFee; }
    public String getTelphone() { return telphone; }
    public String getContactInfo() { return contactInfo; }
    public String getSchoolType() { return schoolType; }
    public String getSchoolProperties() { return schoolProperties; }
    public String getAccommdation() { return accommdation; }
    public String getSchoolStage() { return schoolStage; }
}
