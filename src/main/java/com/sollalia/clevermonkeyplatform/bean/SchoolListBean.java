/*
 * Models one entry of a school list: an int isCollect flag exposed as a boolean, plus an
 * OutJsonBean with school and organisation fields and a nested LocationBean holding coordinates.
 * Apart from getIsCollect, every accessor stores or returns its field unchanged. A caller reaches
 * coordinates through getOutJson().getLocation(), and each level is null until its setter runs.
 * Unlike SchoolInfoNew, none of these classes implements Serializable.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class SchoolListBean {

    /**
     * Stored as an int but read back as a boolean through getIsCollect; being primitive, it is 0,
     * and so reads false, until set.
     */
    private int isCollect;
    private OutJsonBean outJson;

    /**
     * Maps 0 to false and every other int to true, so 1, 2 and -1 all read true. Setter and getter
     * use different types, so a value does not round-trip: setIsCollect(5) followed by
     * getIsCollect() gives true, not 5.
     */
    public boolean getIsCollect() {
        return isCollect == 0 ? false : true;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public OutJsonBean getOutJson() {
        return outJson;
    }

    public void setOutJson(OutJsonBean outJson) {
        this.outJson = outJson;
    }

    /**
     * Its all-lowercase field names (countrycn, schoolstage, idschool) differ from
     * SchoolInfoNew.SchoolDetailBean's (countryCn, schoolStage, idSchool), so code copying between
     * the two must pair fields by hand. Ints and longs read 0 when unset; Strings and location
     * read null.
     */
    public static class OutJsonBean {

        private long idorg;
        private int flag;
        private String type;
        /**
         * Read by two methods, getIsimportant and isIsimportant, which return the same int;
         * setIsimportant is its only writer.
         */
        private int isimportant;
        private String logo;
        private String fax;
        private String email;
        private String coachtype;
        private String orgcode;
        private String alltype;
        private String zipcode;
        private String orgname_en;
        private String phone;
        private String orgname_ch;
        private String businessname;
        private String mark;
        private String applytype;
        private String interesttype;
        private String countrycn;
        private String countryen;
        private String statecn;
        private String stateen;
        private String regincn;
        private String reginen;
        private String schoolstage;
        private String website;
        /**
         * agemin and agemax are stored unchecked; nothing keeps agemin at or below agemax.
         */
        private int agemax;
        /**
         * idschool and idorg are long, whereas SearchResult.SetsBean and SchoolType hold the
         * school id as int; narrowing it there keeps only the low 32 bits.
         */
        private long idschool;
        /**
         * squareindex and squaretype, like flag, are plain ints stored without any range check.
         */
        private int squareindex;
        private int squaretype;
        private String coursetype;
        private int agemin;
        private String accommdation;
        private String cityen;
        /**
         * Null until setLocation runs, so getLocation().getLat() on an entry that was never given
         * a location throws NullPointerException; check it before reading coordinates.
         */
        private LocationBean location;
        private String name_ch;
        private String inro_en;
        private String citycn;
        private String schooltype;
        private String schoolproperties;
        private String name_en;
        private String inro_ch;

        public long getIdorg() {
            return idorg;
        }

        public void setIdorg(long idorg) {
            this.idorg = idorg;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsimportant() {
            return isimportant;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getFax() {
            return fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCoachtype() {
            return coachtype;
        }

        public void setCoachtype(String coachtype) {
            this.coachtype = coachtype;
        }

        public String getOrgcode() {
            return orgcode;
        }

        public void setOrgcode(String orgcode) {
            this.orgcode = orgcode;
        }

        public String getAlltype() {
            return alltype;
        }

        public void setAlltype(String alltype) {
            this.alltype = alltype;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public String getOrgname_en() {
            return orgname_en;
        }

        public void setOrgname_en(String orgname_en) {
            this.orgname_en = orgname_en;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOrgname_ch() {
            return orgname_ch;
        }

        public void setOrgname_ch(String orgname_ch) {
            this.orgname_ch = orgname_ch;
        }

        public String getBusinessname() {
            return businessname;
        }

        public void setBusinessname(String businessname) {
            this.businessname = businessname;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getApplytype() {
            return applytype;
        }

        public void setApplytype(String applytype) {
            this.applytype = applytype;
        }

        public String getInteresttype() {
            return interesttype;
        }

        public void setInteresttype(String interesttype) {
            this.interesttype = interesttype;
        }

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

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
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

        /**
         * Returns int despite the is- prefix; JavaBeans introspection only treats is-methods as
         * getters for boolean properties, so property-based tools read this value through
         * getIsimportant instead.
         */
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
         * Two doubles that read 0.0 until set, so a LocationBean created but never filled reads as
         * 0.0, 0.0, while a missing location is a null at the OutJsonBean level; only that null
         * check tells the two cases apart.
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
}
