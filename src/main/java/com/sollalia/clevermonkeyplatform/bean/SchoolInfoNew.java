/*
 * Holds one school's full record as a serializable bean: a SchoolDetailBean with the descriptive
 * fields, a ScoreBean with ratings, and an isCollect flag, all private and reached through getters
 * and setters on the outer object. No method computes or checks anything; each setter stores its
 * argument and each getter returns the field unchanged, so a caller may fill the parts in any
 * order. The outer class and both nested classes implement Serializable, so Java serialization of
 * a SchoolInfoNew carries both parts along, provided the values held in their Object-typed fields
 * are serializable too.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.io.Serializable;

/**
 * Nothing ties the three parts together, so a score whose idSchool differs from the detail's
 * idSchool is stored without complaint; keeping them matched is the caller's job.
 */
public class SchoolInfoNew implements Serializable {

    /**
     * Null until setSchoolDetail is called; the getter hands back this same instance, so edits
     * made through it change this record.
     */
    private SchoolDetailBean schoolDetail;
    /**
     * Like schoolDetail, null until set, so callers reading score figures must check it first.
     */
    private ScoreBean score;
    /**
     * Boxed Integer, so it stays null when never set; unboxing that null into an int throws
     * NullPointerException, whereas SchoolListBean keeps its own flag as a primitive int that
     * reads 0.
     */
    private Integer isCollect;

    public ScoreBean getScore() {
        return score;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }

    public SchoolDetailBean getSchoolDetail() {
        return schoolDetail;
    }

    public void setSchoolDetail(SchoolDetailBean schoolDetail) {
        this.schoolDetail = schoolDetail;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Descriptive data for one school, stored field by field with no validation. Primitive fields
     * read 0 or 0.0 until set, so an unset value cannot be told apart from a real zero; String and
     * Object fields read null.
     */
    public static class SchoolDetailBean implements Serializable {

        /**
         * Declared long, while ScoreBean, SchoolType and SearchResult.SetsBean hold the school id
         * as int; copying it across needs an explicit cast that keeps only the low 32 bits.
         */
        private long idSchool;
        private String contactInfo;
        /**
         * telphone, idCreate, timeCreate, account, logo and link are typed Object and accept any
         * value; a reader must test the runtime type before casting, and serializing the record
         * throws NotSerializableException if one of them holds a non-serializable object.
         */
        private Object telphone;
        /**
         * The setters do not check that ageMin is at most ageMax; any pair, negatives included, is
         * stored as given.
         */
        private int ageMax;
        private int ageMin;
        private String accommdation;
        private String website;
        private String name_ch;
        private String name_en;
        /**
         * lon and lat default to 0.0, itself a valid coordinate, so an unset location reads the
         * same as one at 0.0, 0.0.
         */
        private double lon;
        private double lat;
        private String nationCode;
        private String address;
        private String addressEn;
        /**
         * status, isImportant and websiteType are plain ints with no range check; their setters
         * store any value.
         */
        private int status;
        private Object idCreate;
        private Object timeCreate;
        private String courseType;
        private String inro_ch;
        private String inro_en;
        private Object account;
        private String countryCn;
        private String countryEn;
        private String stateCn;
        private String stateEn;
        private String reginCn;
        private String reginEn;
        private String cityCn;
        private String cityEn;
        private int isImportant;
        private String schoolProperties;
        private String schoolType;
        private String schoolStage;
        private Object logo;
        private Object link;
        private String schoolImg;
        private int websiteType;
        private String courseItem;
        private String ware;
        private String teacherSource;
        private String others;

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

        public String getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(String contactInfo) {
            this.contactInfo = contactInfo;
        }

        public Object getTelphone() {
            return telphone;
        }

        public void setTelphone(Object telphone) {
            this.telphone = telphone;
        }

        public int getAgeMax() {
            return ageMax;
        }

        public void setAgeMax(int ageMax) {
            this.ageMax = ageMax;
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

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getName_ch() {
            return name_ch;
        }

        public void setName_ch(String name_ch) {
            this.name_ch = name_ch;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getNationCode() {
            return nationCode;
        }

        public void setNationCode(String nationCode) {
            this.nationCode = nationCode;
        }

        public Object getIdCreate() {
            return idCreate;
        }

        public void setIdCreate(Object idCreate) {
            this.idCreate = idCreate;
        }

        public Object getTimeCreate() {
            return timeCreate;
        }

        public void setTimeCreate(Object timeCreate) {
            this.timeCreate = timeCreate;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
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

        public Object getAccount() {
            return account;
        }

        public void setAccount(Object account) {
            this.account = account;
        }

        public String getCountryCn() {
            return countryCn;
        }

        public void setCountryCn(String countryCn) {
            this.countryCn = countryCn;
        }

        public String getCountryEn() {
            return countryEn;
        }

        public void setCountryEn(String countryEn) {
            this.countryEn = countryEn;
        }

        public String getStateCn() {
            return stateCn;
        }

        public void setStateCn(String stateCn) {
            this.stateCn = stateCn;
        }

        public String getStateEn() {
            return stateEn;
        }

        public void setStateEn(String stateEn) {
            this.stateEn = stateEn;
        }

        public String getReginCn() {
            return reginCn;
        }

        public void setReginCn(String reginCn) {
            this.reginCn = reginCn;
        }

        public String getReginEn() {
            return reginEn;
        }

        public void setReginEn(String reginEn) {
            this.reginEn = reginEn;
        }

        public String getCityCn() {
            return cityCn;
        }

        public void setCityCn(String cityCn) {
            this.cityCn = cityCn;
        }

        public String getCityEn() {
            return cityEn;
        }

        public void setCityEn(String cityEn) {
            this.cityEn = cityEn;
        }

        public int getIsImportant() {
            return isImportant;
        }

        public void setIsImportant(int isImportant) {
            this.isImportant = isImportant;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressEn() {
            return addressEn;
        }

        public void setAddressEn(String addressEn) {
            this.addressEn = addressEn;
        }

        public String getSchoolProperties() {
            return schoolProperties;
        }

        public void setSchoolProperties(String schoolProperties) {
            this.schoolProperties = schoolProperties;
        }

        public String getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(String schoolType) {
            this.schoolType = schoolType;
        }

        public String getSchoolStage() {
            return schoolStage;
        }

        public void setSchoolStage(String schoolStage) {
            this.schoolStage = schoolStage;
        }

        public Object getLogo() {
            return logo;
        }

        public void setLogo(Object logo) {
            this.logo = logo;
        }

        public Object getLink() {
            return link;
        }

        public void setLink(Object link) {
            this.link = link;
        }

        public String getSchoolImg() {
            return schoolImg;
        }

        public void setSchoolImg(String schoolImg) {
            this.schoolImg = schoolImg;
        }

        public int getWebsiteType() {
            return websiteType;
        }

        public void setWebsiteType(int websiteType) {
            this.websiteType = websiteType;
        }

        public String getCourseItem() {
            return courseItem;
        }

        public void setCourseItem(String courseItem) {
            this.courseItem = courseItem;
        }

        public String getWare() {
            return ware;
        }

        public void setWare(String ware) {
            this.ware = ware;
        }

        public String getTeacherSource() {
            return teacherSource;
        }

        public void setTeacherSource(String teacherSource) {
            this.teacherSource = teacherSource;
        }

        public String getOthers() {
            return others;
        }

        public void setOthers(String others) {
            this.others = others;
        }
    }

    /**
     * Rating data for one school. sumScore is a stored field, not computed from schoolEnvironment,
     * upRate and teachers, so setting those three leaves it alone: with 4, 5 and 3 set and
     * sumScore never set, getSumScore() still returns 0.0.
     */
    public static class ScoreBean implements Serializable {

        /**
         * id, uid and idUniversity are Object and may hold any type or null; idSchool beside them
         * is a primitive int that reads 0 when unset.
         */
        private Object id;
        private Object uid;
        /**
         * The scores are floats, so a value such as 4.1 is kept as the nearest float and 4.1f ==
         * 4.1 is false; compare against float literals or with a tolerance.
         */
        private float schoolEnvironment;
        private float upRate;
        private float teachers;
        private float sumScore;
        private int idSchool;
        private Object idUniversity;
        /**
         * Boxed Long, unlike the primitive fields here, so it can be null and getNum returns that
         * null as is.
         */
        private Long num;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getUid() {
            return uid;
        }

        public void setUid(Object uid) {
            this.uid = uid;
        }

        public float getSchoolEnvironment() {
            return schoolEnvironment;
        }

        public void setSchoolEnvironment(float schoolEnvironment) {
            this.schoolEnvironment = schoolEnvironment;
        }

        public float getUpRate() {
            return upRate;
        }

        public void setUpRate(float upRate) {
            this.upRate = upRate;
        }

        public float getTeachers() {
            return teachers;
        }

        public void setTeachers(float teachers) {
            this.teachers = teachers;
        }

        public float getSumScore() {
            return sumScore;
        }

        public void setSumScore(float sumScore) {
            this.sumScore = sumScore;
        }

        public int getIdSchool() {
            return idSchool;
        }

        public void setIdSchool(int idSchool) {
            this.idSchool = idSchool;
        }

        public Object getIdUniversity() {
            return idUniversity;
        }

        public void setIdUniversity(Object idUniversity) {
            this.idUniversity = idUniversity;
        }

        public Long getNum() {
            return num;
        }

        public void setNum(Long num) {
            this.num = num;
        }
    }
}
