/*
 * Describes one school as a BaseType subtype, adding course, age, boarding, stage, type and
 * property fields of its own. It overrides the inherited region, country, address and English-name
 * accessors so that they read and write fields declared here; through dynamic dispatch, a caller
 * holding a BaseType reference to a SchoolType reaches these fields too. Every accessor stores or
 * returns its field without checks, and primitive fields read 0 until set.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class SchoolType extends BaseType {
    private String coursetype;//课程类别
    /**
     * agemin and agemax are stored independently; no setter checks that agemin is at most agemax.
     */
    private int agemin;//最小年龄
    private String accommdation;//寄宿信息

    private String statecn;//州/行政区(中文)
    private String regincn;//地区(中文)
    /**
     * Typed Object, unlike its String sibling regincn, because the overridden getReginen and
     * setReginen use Object; callers must check the runtime type before casting it to String.
     */
    private Object reginen;//地区(英文)
    private String countrycn;//国别(中文)
    private String countryen;//国别(英文)
    private String address;//详细地址(中文)
    /**
     * An int here, while SchoolListBean.OutJsonBean and SchoolInfoNew.SchoolDetailBean use long;
     * copying a long id in needs an explicit cast that keeps only the low 32 bits.
     */
    private int idschool;//学校信息Id
    private int agemax;
    private int isimportant;//是否重点
    /**
     * A plain int that reads 0 when never set; no unit or range is enforced.
     */
    private int timeverify;//有效期
    private String schoolstage;//学校的阶段类别
    private String name_ch;
    private String schooltype;//学校类型
    private String schoolproperties;//学校性质
    private String name_en;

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

    /**
     * This and the other overridden setters assign only the fields declared in this class and
     * never call super, so values written through them stay in SchoolType's own fields.
     */
    @Override
    public String getStatecn() {
        return statecn;
    }

    @Override
    public void setStatecn(String statecn) {
        this.statecn = statecn;
    }

    @Override
    public String getRegincn() {
        return regincn;
    }

    @Override
    public void setRegincn(String regincn) {
        this.regincn = regincn;
    }

    @Override
    public Object getReginen() {
        return reginen;
    }

    @Override
    public void setReginen(Object reginen) {
        this.reginen = reginen;
    }

    @Override
    public String getCountrycn() {
        return countrycn;
    }

    @Override
    public void setCountrycn(String countrycn) {
        this.countrycn = countrycn;
    }

    @Override
    public String getCountryen() {
        return countryen;
    }

    @Override
    public void setCountryen(String countryen) {
        this.countryen = countryen;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    public int getIdschool() {
        return idschool;
    }

    public void setIdschool(int idschool) {
        this.idschool = idschool;
    }

    public int getAgemax() {
        return agemax;
    }

    public void setAgemax(int agemax) {
        this.agemax = agemax;
    }

    public int getIsimportant() {
        return isimportant;
    }

    public void setIsimportant(int isimportant) {
        this.isimportant = isimportant;
    }

    public int getTimeverify() {
        return timeverify;
    }

    public void setTimeverify(int timeverify) {
        this.timeverify = timeverify;
    }

    public String getSchoolstage() {
        return schoolstage;
    }

    public void setSchoolstage(String schoolstage) {
        this.schoolstage = schoolstage;
    }

    public String getName_ch() {
        return name_ch;
    }

    public void setName_ch(String name_ch) {
        this.name_ch = name_ch;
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

    @Override
    public String getName_en() {
        return name_en;
    }

    @Override
    public void setName_en(String name_en) {
        this.name_en = name_en;
    }
}
