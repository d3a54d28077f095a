/*
 * Mutable holder for one organization record built on BaseType. It has fourteen String fields,
 * each with a getter that returns the stored reference and a setter that replaces it. There is no
 * validation, trimming or check between fields. Every field starts as null, so reading a value
 * that was never set gives null rather than an empty string.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class OrgType extends BaseType {
    private String logo;
    private String fax;
    private String email;
    private String coachtype;
    private String orgcode;
    private String alltype;
    private String zipcode;
    /**
     * The underscore is kept in the accessor names getOrgname_en and setOrgname_en, so the bean
     * property name matches the field exactly. Renaming the field without the accessors, or the
     * other way round, breaks that pairing; orgname_ch follows the same pattern.
     */
    private String orgname_en;
    private String phone;
    private String orgname_ch;
    private String businessname;
    private String mark;
    /**
     * applytype and interesttype are free-form Strings, and nothing here limits them to a fixed
     * set of values.
     */
    private String applytype;
    private String interesttype;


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
}
