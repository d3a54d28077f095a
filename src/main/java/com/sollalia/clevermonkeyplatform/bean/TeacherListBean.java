/*
 * A mutable data holder for teacher-related fields with the same names as TeacherInfo, made only
 * of private fields with matching getters and setters and no logic between them. Unlike
 * TeacherInfo, it does not implement Serializable. It also types certificate, workHistories,
 * nickname, detail_ch and detail_en as Object, so those fields accept any value and callers must
 * check and cast what the getters return. Primitive ids and counters default to 0 when never set.
 */
package com.sollalia.clevermonkeyplatform.bean;

/**
 * There is no equals or hashCode override, so two instances with the same idTeacher are distinct
 * in a HashSet and as HashMap keys.
 */
public class TeacherListBean {
    /**
     * idTeacher, idOrg and idPerson are long, so an unset id reads 0 rather than null.
     */
    private long idTeacher;
    private long idOrg;
    private long idPerson;
    private String mobile;
    private String email;
    private String intro_en;
    private String intro_ch;
    private String realName;
    private String cardID;
    private Object cardPic;
    private String headPic;
    private String letterOfCommitment;
    private Object timeCreate;
    /**
     * timeUpdate is int while timeCreate is Object, so the two values need not share a type.
     */
    private int timeUpdate;
    /**
     * auditStatus accepts any int; nothing here restricts its values.
     */
    private int auditStatus;
    /**
     * certificate and workHistories are Object here. A TeacherInfo's List<?> can be stored in them
     * without a cast, but reading one back as a List needs a cast, which throws ClassCastException
     * if something other than a list was stored.
     */
    private Object certificate;
    private Object workHistories;
    private Object showDetail;
    private Object idUser;
    private String orgName_ch;
    private String orgName_en;
    private Object delFlag;
    private Object applyMan;
    private Object applyPhone;
    private Object applyEmail;
    /**
     * nickname is Object here and String in TeacherInfo. Passing this value to
     * TeacherInfo.setNickname needs a cast to String, which throws ClassCastException if anything
     * other than a String or null was stored.
     */
    private Object nickname;
    private Object orgCode;
    private Object gradeType;
    private Object subjectType;
    private Object cv;
    /**
     * The detail_ch and detail_en fields follow the same rule as nickname: they are Object here
     * and String in TeacherInfo, so moving them across needs a cast.
     */
    private Object detail_ch;
    private Object detail_en;
    /**
     * fans is an int, so it holds at most 2147483647, and the setter also takes negative values.
     */
    private int fans;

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

    public Object getCertificate() {
        return certificate;
    }

    /**
     * The setter stores the given reference without copying it, so later changes to a mutable
     * object passed in also show through getCertificate.
     */
    public void setCertificate(Object certificate) {
        this.certificate = certificate;
    }

    public Object getWorkHistories() {
        return workHistories;
    }

    public void setWorkHistories(Object workHistories) {
        this.workHistories = workHistories;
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

    public Object getNickname() {
        return nickname;
    }

    public void setNickname(Object nickname) {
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

    public Object getDetail_ch() {
        return detail_ch;
    }

    public void setDetail_ch(Object detail_ch) {
        this.detail_ch = detail_ch;
    }

    public Object getDetail_en() {
        return detail_en;
    }

    public void setDetail_en(Object detail_en) {
        this.detail_en = detail_en;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }
}
