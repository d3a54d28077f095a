/*
 * Mutable holder for a record keyed by idschool. It carries paired cn/en Strings for country,
 * state, region and city, paired name and inro text, age bounds, several ints, and a nested
 * LocationBean for coordinates. Every accessor stores or returns the value as given, without
 * validation or copying. Reference fields start as null and numeric fields as 0, so an unset
 * idschool, agemin or squareindex reads the same as an explicit 0.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class OutJsonBean {
    private String countrycn;
    private String countryen;
    private String statecn;
    private String stateen;
    private String regincn;
    private String reginen;
    private String citycn;
    private String cityen;
    private String schoolstage;
    /**
     * website is typed Object, so it takes whatever value is assigned, whether a String or any
     * other object. Callers must check its runtime type before treating it as text.
     */
    private Object website;
    /**
     * agemax and agemin are set independently, and nothing keeps agemin at or below agemax. A
     * record can hold agemin 18 with agemax 12 if the caller supplies those values.
     */
    private int agemax;
    /**
     * idschool is a long, so identifiers above 2147483647 fit, unlike in the int fields of this
     * class.
     */
    private long idschool;
    /**
     * isimportant is an int, not a boolean, so any integer is stored, not just 0 or 1.
     */
    private int isimportant;
    private int squareindex;
    private int squaretype;
    private String coursetype;
    private int agemin;
    private String accommdation;
    /**
     * location starts as null. getLocation returns the same LocationBean instance that was set, so
     * changing its lon or lat through the returned object also changes this record.
     */
    private LocationBean location;
    private String name_ch;
    private String inro_en;
    private String schooltype;
    private String schoolproperties;
    private String name_en;
    private String inro_ch;

    public String getCountrycn() {
        return countrycn;
    }

    public void setCountrycn(String countrycn) {
        this.countrycn = countrycn;
    }

    public String getCountryen() {
        return countryen;
    }

    public void setCountryen(String countryen) {
        this.countryen = countryen;
    }

    public String getStatecn() {
        return statecn;
    }

    public void setStatecn(String statecn) {
        this.statecn = statecn;
    }

    public String getStateen() {
        return stateen;
    }

    public void setStateen(String stateen) {
        this.stateen = stateen;
    }

    public String getRegincn() {
        return regincn;
    }

    public void setRegincn(String regincn) {
        this.regincn = regincn;
    }

    public String getReginen() {
        return reginen;
    }

    public void setReginen(String reginen) {
        this.reginen = reginen;
    }

    public String getSchoolstage() {
        return schoolstage;
    }

    public void setSchoolstage(String schoolstage) {
        this.schoolstage = schoolstage;
    }

    public Object getWebsite() {
        return website;
    }

    public void setWebsite(Object website) {
        this.website = website;
    }

    public int getAgemax() {
        return agemax;
    }

    public void setAgemax(int agemax) {
        this.agemax = agemax;
    }

    public long getIdschool() {
        return idschool;
    }

    public void setIdschool(long idschool) {
        this.idschool = idschool;
    }

    public int isIsimportant() {
        return isimportant;
    }

    public void setIsimportant(int isimportant) {
        this.isimportant = isimportant;
    }

    public int getSquareindex() {
        return squareindex;
    }

    public void setSquareindex(int squareindex) {
        this.squareindex = squareindex;
    }

    public int getSquaretype() {
        return squaretype;
    }

    public void setSquaretype(int squaretype) {
        this.squaretype = squaretype;
    }

    public String getCoursetype() {
        return coursetype;
    }

    public void setCoursetype(String coursetype) {
        this.coursetype = coursetype;
    }

    public int getAgemin() {
        return agemin;
    }

    public void setAgemin(int agemin) {
        this.agemin = agemin;
    }

    public String getAccommdation() {
        return accommdation;
    }

    public void setAccommdation(String accommdation) {
        this.accommdation = accommdation;
    }

    public String getCityen() {
        return cityen;
    }

    public void setCityen(String cityen) {
        this.cityen = cityen;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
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

    public String getCitycn() {
        return citycn;
    }

    public void setCitycn(String citycn) {
        this.citycn = citycn;
    }

    public String getSchooltype() {
        return schooltype;
    }

    public void setSchooltype(String schooltype) {
        this.schooltype = schooltype;
    }

    public String getSchoolproperties() {
        return schoolproperties;
    }

    public void setSchoolproperties(String schoolproperties) {
        this.schoolproperties = schoolproperties;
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

    /**
     * Being a static nested class, LocationBean can be created without an enclosing OutJsonBean.
     * lon and lat are doubles that start at 0.0 and have no range checks. Once a LocationBean
     * exists, an unset position and a real point at 0.0, 0.0 look the same.
     */
    public static class LocationBean {
        private double lon;
        private double lat;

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
    }
}
