/*
 * A serializable, mutable data holder for teacher-related fields, made only of private fields with
 * matching getters and setters and no logic linking them. Most field names match TeacherListBean.
 * Here, however, nickname and the detail fields are String and certificate and workHistories are
 * List<?>, while TeacherListBean types all of these as Object. Because the class implements
 * Serializable, Java serialization writes every field, so any Object value or list element stored
 * here must itself be serializable at that time.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding or
 * removing a field changes that value, and a stream written before the change then fails to read
 * with InvalidClassException.
 */
public class TeacherInfo implements Serializable {
    /**
     * idTeacher, idOrg and idPerson are long, so an unset id reads 0 rather than null.
     */
    private long idTeacher;
    private long idOrg;
    private long idPerson;
    /**
     * mobile, email, realName and cardID are plain Strings stored exactly as given; no format or
     * length check is made.
     */
    private String mobile;
    private String email;
    /**
     * The accessor getIntro_en gives the JavaBeans property name intro_en, not introEn. Renaming
     * these methods changes the property name seen by any tool that maps properties by accessor.
     */
    private String intro_en;
    private String intro_ch;
    private String realName;
    private String cardID;
    private Object cardPic;
    private String headPic;
    private String letterOfCommitment;
    /**
     * timeCreate is Object while timeUpdate is int, so the two values need not share a type.
     */
    private Object timeCreate;
    private int timeUpdate;
    /**
     * auditStatus accepts any int; nothing here limits its values.
     */
    private int auditStatus;
    private Object showDetail;
    /**
     * idUser is Object here but Long in ShopCartBean. Copying a value from this bean into a
     * ShopCartBean therefore needs a type check and a cast to Long.
     */
    private Object idUser;
    private String orgName_ch;
    private String orgName_en;
    private Object delFlag;
    private Object applyMan;
    private Object applyPhone;
    private Object applyEmail;
    private String nickname;
    private Object orgCode;
    private Object gradeType;
    private Object subjectType;
    private Object cv;
    private String detail_ch;
    private String detail_en;
    /**
     * List<?> lets the setter take a list of any element type. Elements read through the getter
     * come out as Object, and the compiler lets callers add only null through that reference.
     */
    private List<?> certificate;
    private List<?> workHistories;
    /**
     * fans is an int that defaults to 0, and the setter accepts negative values as well.
     */
    private int fans;

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public long getIdTeacher() {
        return idTeacher;
    }

    public void setIdTeacher(long idTeacher) {
        this.idTeacher = idTeacher;
    }

    public long getIdOrg() {
        return idOrg;
    }

    public void setIdOrg(long idOrg) {
        this.idOrg = idOrg;
    }

    public long getIdPerson() {
        return idPerson;
    }

    public void setIdPerson(long idPerson) {
        this.idPerson = idPerson;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntro_en() {
        return intro_en;
    }

    public void setIntro_en(String intro_en) {
        this.intro_en = intro_en;
    }

    public String getIntro_ch() {
        return intro_ch;
    }

    public void setIntro_ch(String intro_ch) {
        this.intro_ch = intro_ch;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public Object getCardPic() {
        return cardPic;
    }

    public void setCardPic(Object cardPic) {
        this.cardPic = cardPic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getLetterOfCommitment() {
        return letterOfCommitment;
    }

    public void setLetterOfCommitment(String letterOfCommitment) {
        this.letterOfCommitment = letterOfCommitment;
    }

    public Object getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(Object timeCreate) {
        this.timeCreate = timeCreate;
    }

    public int getTimeUpdate() {
        return timeUpdate;
    }

    public void setTimeUpdate(int timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Object getShowDetail() {
        return showDetail;
    }

    public void setShowDetail(Object showDetail) {
        this.showDetail = showDetail;
    }

    public Object getIdUser() {
        return idUser;
    }

    public void setIdUser(Object idUser) {
        this.idUser = idUser;
    }

    public String getOrgName_ch() {
        return orgName_ch;
    }

    public void setOrgName_ch(String orgName_ch) {
        this.orgName_ch = orgName_ch;
    }

    public String getOrgName_en() {
        return orgName_en;
    }

    public void setOrgName_en(String orgName_en) {
        this.orgName_en = orgName_en;
    }

    public Object getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Object delFlag) {
        this.delFlag = delFlag;
    }

    public Object getApplyMan() {
        return applyMan;
    }

    public void setApplyMan(Object applyMan) {
        this.applyMan = applyMan;
    }

    public Object getApplyPhone() {
        return applyPhone;
    }

    public void setApplyPhone(Object applyPhone) {
        this.applyPhone = applyPhone;
    }

    public Object getApplyEmail() {
        return applyEmail;
    }

    public void setApplyEmail(Object applyEmail) {
        this.applyEmail = applyEmail;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Object getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(Object orgCode) {
        this.orgCode = orgCode;
    }

    public Object getGradeType() {
        return gradeType;
    }

    public void setGradeType(Object gradeType) {
        this.gradeType = gradeType;
    }

    public Object getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(Object subjectType) {
        this.subjectType = subjectType;
    }

    public Object getCv() {
        return cv;
    }

    public void setCv(Object cv) {
        this.cv = cv;
    }

    public String getDetail_ch() {
        return detail_ch;
    }

    public void setDetail_ch(String detail_ch) {
        this.detail_ch = detail_ch;
    }

    public String getDetail_en() {
        return detail_en;
    }

    public void setDetail_en(String detail_en) {
        this.detail_en = detail_en;
    }

    public List<?> getCertificate() {
        return certificate;
    }

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getCertificate. The same holds for setWorkHistories.
     */
    public void setCertificate(List<?> certificate) {
        this.certificate = certificate;
    }

    public List<?> getWorkHistories() {
        return workHistories;
    }

    public void setWorkHistories(List<?> workHistories) {
        this.workHistories = workHistories;
    }
}
