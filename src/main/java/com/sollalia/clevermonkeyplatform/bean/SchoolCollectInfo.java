/*
 * Holds one school record as fields with a getter and setter each, with no validation or derived
 * values. Names and places come in paired ...En and ...Cn or name_en and name_ch strings that are
 * stored independently. Several fields are typed Object, so they accept any value, including null,
 * and hand it back unchanged. Nothing ties related fields together, such as ageMin to ageMax or
 * lat to lon, so callers must keep them consistent themselves.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class SchoolCollectInfo {

    private String courseType;
    /**
     * Typed Object, so any value can be stored; callers reading it must check its runtime type
     * before casting, or a ClassCastException follows.
     */
    private Object operationType;
    /**
     * Exposed through isIsImportant and setIsImportant, so JavaBeans introspection names the
     * property isImportant; it reads false until set.
     */
    private boolean isImportant;
    private String schoolStage;
    private Object addressEn;
    private String countryCn;
    private String cityEn;
    /**
     * lat and lon are separate doubles that default to 0.0, so an unset location reads as 0.0, 0.0
     * rather than as missing.
     */
    private double lat;
    private int idSchoolLog;
    private int status;
    private Object account;
    private Object telphone;
    private String website;
    /**
     * idSchool and idCreate are long, while idSchoolLog and timeCreate are int. The matching
     * idSchool in SchoolDetail is int, so moving a value across needs a cast that keeps only the
     * low 32 bits; for example, 4294967297L becomes 1.
     */
    private long idSchool;
    private double lon;
    private int timeCreate;
    /**
     * ageMin and ageMax are set independently. No method checks that ageMin is at most ageMax, so
     * an inverted range such as 12 and 6 is stored as given.
     */
    private int ageMin;
    /**
     * The underscore carries into the accessor names getName_en and setName_en, so the bean
     * property name is name_en.
     */
    private String name_en;
    private String address;
    private Object inro_en;
    private String reginEn;
    private String contactInfo;
    private String accommdation;
    private String cityCn;
    private String countryEn;
    private String stateEn;
    private Object idImport;
    private Object logo;
    private long idCreate;
    private Object inro_ch;
    private int ageMax;
    private String reginCn;
    private String stateCn;
    private String name_ch;
    private String schoolProperties;
    private String schoolType;
    private Object link;
    private String schoolImg;
    private String mark;
    /**
     * nationCode is a String here, whereas SchoolDetail holds a HotSchool.NationCode object under
     * the same name, so the two classes do not share a type for this value.
     */
    private String nationCode;

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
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

    public Object getLink() {
        return link;
    }

    public void setLink(Object link) {
        this.link = link;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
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

    public int getIdSchoolLog() {
        return idSchoolLog;
    }

    public void setIdSchoolLog(int idSchoolLog) {
        this.idSchoolLog = idSchoolLog;
    }

    public boolean isIsImportant() {
        return isImportant;
    }

    public void setIsImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }

    public Object getLogo() {
        return logo;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public String getCityEn() {
        return cityEn;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
    }

    public String getCityCn() {
        return cityCn;
    }

    public void setCityCn(String cityCn) {
        this.cityCn = cityCn;
    }

    /**
     * Returns addressEn as an Object while address is a String, so code that joins the two must
     * convert addressEn first.
     */
    public Object getAddressEn() {
        return addressEn;
    }

    public void setAddressEn(Object addressEn) {
        this.addressEn = addressEn;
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

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public long getIdCreate() {
        return idCreate;
    }

    public void setIdCreate(long idCreate) {
        this.idCreate = idCreate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSchoolProperties() {
        return schoolProperties;
    }

    public void setSchoolProperties(String schoolProperties) {
        this.schoolProperties = schoolProperties;
    }

    public Object getIdImport() {
        return idImport;
    }

    public void setIdImport(Object idImport) {
        this.idImport = idImport;
    }

    public int getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(int timeCreate) {
        this.timeCreate = timeCreate;
    }

    public String getStateEn() {
        return stateEn;
    }

    public void setStateEn(String stateEn) {
        this.stateEn = stateEn;
    }

    public int getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(int ageMin) {
        this.ageMin = ageMin;
    }

    public Object getTelphone() {
        return telphone;
    }

    public void setTelphone(Object telphone) {
        this.telphone = telphone;
    }

    public String getStateCn() {
        return stateCn;
    }

    public void setStateCn(String stateCn) {
        this.stateCn = stateCn;
    }

    public String getReginCn() {
        return reginCn;
    }

    public void setReginCn(String reginCn) {
        this.reginCn = reginCn;
    }

    public Object getOperationType() {
        return operationType;
    }

    public void setOperationType(Object operationType) {
        this.operationType = operationType;
    }

    public String getName_ch() {
        return name_ch;
    }

    public void setName_ch(String name_ch) {
        this.name_ch = name_ch;
    }

    /**
     * inro_en and inro_ch are Object here but String in SchoolDetail, so copying them into that
     * class needs a type check and a cast.
     */
    public Object getInro_en() {
        return inro_en;
    }

    public void setInro_en(Object inro_en) {
        this.inro_en = inro_en;
    }

    public String getSchoolImg() {
        return schoolImg;
    }

    public void setSchoolImg(String schoolImg) {
        this.schoolImg = schoolImg;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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

    public String getReginEn() {
        return reginEn;
    }

    public void setReginEn(String reginEn) {
        this.reginEn = reginEn;
    }

    /**
     * status is a plain int with no set of allowed values enforced, so any int is kept.
     */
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

    public Object getInro_ch() {
        return inro_ch;
    }

    public void setInro_ch(Object inro_ch) {
        this.inro_ch = inro_ch;
    }

    public long getIdSchool() {
        return idSchool;
    }

    /**
     * Like every other setter, assigns the argument straight to the field, so repeated calls
     * simply overwrite and the last value wins.
     */
    public void setIdSchool(long idSchool) {
        this.idSchool = idSchool;
    }
}
