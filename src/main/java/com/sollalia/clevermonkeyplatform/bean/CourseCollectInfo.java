/*
 * Holds one course record together with its organisation and teacher, nested as OrgDetailNewBean
 * and TeacherBean in the orgDetailNew and teacher fields. All three classes only store values
 * through getters and setters. No method checks, converts or derives anything, so each getter
 * returns exactly what the last setter stored, or the Java default if no setter ran. Names,
 * descriptions, details and prices come in CH and EN pairs. Many fields are typed Object, which
 * lets them hold any value but leaves each reader to test and cast it.
 */
package com.sollalia.clevermonkeyplatform.bean;

/**
 * There is no explicit constructor, so the implicit no-arg one leaves every primitive field at 0
 * or 0.0f and every reference at null. A primitive field that was never set therefore reads the
 * same as one set to 0.
 */
public class CourseCollectInfo {

    /**
     * The course, teacher and org ids here are long, but idCourseCreate further down is int and
     * idCourseUpdate is Object, so id fields in this class do not share one type.
     */
    private long idCourse;
    private int courseUser;
    private int freeOrNot;
    private long idTeacher;
    private long idOrg;
    private String courseNameCH;
    private String courseNameEN;
    private String courseDescCH;
    private String courseDescEN;
    private int stock;
    /**
     * These are the only fields typed with the nested classes. Both start as null, so reading
     * through them needs a null check first.
     */
    private OrgDetailNewBean orgDetailNew;
    private TeacherBean teacher;
    /**
     * courseUnions, alreadyCourses and lessons are plain Object, so whatever value is stored,
     * list, map or other, is kept as is and must be cast by the reader.
     */
    private Object courseUnions;
    private Object alreadyCourses;
    private Object lessons;
    private int hot;
    private int isRecommend;
    /**
     * The prices are float, as are courseAllMoneyCH and courseAllMoneyEN below, so they follow
     * binary float rounding; for example, 0.1f is held as a nearby value, not exactly 0.1.
     */
    private float realCourseAllMoneyCH;
    private float realCourseAllMoneyEN;
    private Object person;
    private String courseDetailCH;
    private String courseDetailEN;
    private Object courseType;
    private String logo;
    private Object courseVedio;
    /**
     * isBuy is an Object rather than a boolean, so its getter returns null until it is set, not
     * false.
     */
    private Object isBuy;
    private Object idCourseUpdate;
    /**
     * downTime and upTime, like courseCreateTime, are 32-bit int, so a time stored here must fit
     * within about plus or minus 2.1 billion.
     */
    private int downTime;
    private int upTime;
    /**
     * The begin and end dates are Object, so their form, whether text, number or date, is fixed
     * only by whoever calls the setters.
     */
    private Object courseBeginDate;
    private Object courseEndDate;
    private float courseAllMoneyCH;
    private float courseAllMoneyEN;
    /**
     * status defaults to 0 when it is never set, and the setter accepts any int without a range
     * check.
     */
    private int status;
    private int courseCreateTime;
    private int idCourseCreate;
    private Object courseUpdateTime;

    /**
     * Returns 0 when setIdCourse was never called, since idCourse is a primitive long.
     */
    public long getIdCourse() {
        return idCourse;
    }

    public void setIdCourse(long idCourse) {
        this.idCourse = idCourse;
    }

    public int getCourseUser() {
        return courseUser;
    }

    public void setCourseUser(int courseUser) {
        this.courseUser = courseUser;
    }

    public int getFreeOrNot() {
        return freeOrNot;
    }

    public void setFreeOrNot(int freeOrNot) {
        this.freeOrNot = freeOrNot;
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

    public String getCourseNameCH() {
        return courseNameCH;
    }

    public void setCourseNameCH(String courseNameCH) {
        this.courseNameCH = courseNameCH;
    }

    public String getCourseNameEN() {
        return courseNameEN;
    }

    public void setCourseNameEN(String courseNameEN) {
        this.courseNameEN = courseNameEN;
    }

    public String getCourseDescCH() {
        return courseDescCH;
    }

    public void setCourseDescCH(String courseDescCH) {
        this.courseDescCH = courseDescCH;
    }

    public String getCourseDescEN() {
        return courseDescEN;
    }

    public void setCourseDescEN(String courseDescEN) {
        this.courseDescEN = courseDescEN;
    }

    /**
     * Returns whatever int was last stored; no method in the class raises or lowers the stock, and
     * the setter accepts negative values.
     */
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Returns the stored object itself, not a copy, so a change made through the result is seen by
     * every other holder of this CourseCollectInfo.
     */
    public OrgDetailNewBean getOrgDetailNew() {
        return orgDetailNew;
    }

    /**
     * Stores the reference as given, including null; the org's own idOrg is not compared with this
     * class's idOrg.
     */
    public void setOrgDetailNew(OrgDetailNewBean orgDetailNew) {
        this.orgDetailNew = orgDetailNew;
    }

    /**
     * Like getOrgDetailNew, this hands back the live nested object and returns null until a
     * teacher is set.
     */
    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    /**
     * The declared type gives no shape, so callers need an instanceof test or a known contract
     * before casting the result.
     */
    public Object getCourseUnions() {
        return courseUnions;
    }

    public void setCourseUnions(Object courseUnions) {
        this.courseUnions = courseUnions;
    }

    public Object getAlreadyCourses() {
        return alreadyCourses;
    }

    public void setAlreadyCourses(Object alreadyCourses) {
        this.alreadyCourses = alreadyCourses;
    }

    public Object getLessons() {
        return lessons;
    }

    public void setLessons(Object lessons) {
        this.lessons = lessons;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    /**
     * isRecommend is a primitive int here, while CourseSearchBean uses a boxed Integer for its own
     * isRecommend, so 0 here cannot mean "not given".
     */
    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public float getRealCourseAllMoneyCH() {
        return realCourseAllMoneyCH;
    }

    /**
     * Stores the amount with no rounding, sign or range check; the CH and EN amounts are
     * independent and neither is derived from the other.
     */
    public void setRealCourseAllMoneyCH(float realCourseAllMoneyCH) {
        this.realCourseAllMoneyCH = realCourseAllMoneyCH;
    }

    public float getRealCourseAllMoneyEN() {
        return realCourseAllMoneyEN;
    }

    public void setRealCourseAllMoneyEN(float realCourseAllMoneyEN) {
        this.realCourseAllMoneyEN = realCourseAllMoneyEN;
    }

    public Object getPerson() {
        return person;
    }

    public void setPerson(Object person) {
        this.person = person;
    }

    public String getCourseDetailCH() {
        return courseDetailCH;
    }

    public void setCourseDetailCH(String courseDetailCH) {
        this.courseDetailCH = courseDetailCH;
    }

    public String getCourseDetailEN() {
        return courseDetailEN;
    }

    public void setCourseDetailEN(String courseDetailEN) {
        this.courseDetailEN = courseDetailEN;
    }

    public Object getCourseType() {
        return courseType;
    }

    public void setCourseType(Object courseType) {
        this.courseType = courseType;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Stores the string as given; OrgDetailNewBean keeps its own separate logo field, so setting
     * one does not change the other.
     */
    public void setLogo(String logo) {
        this.logo = logo;

    }

    public Object getCourseVedio() {
        return courseVedio;
    }

    public void setCourseVedio(Object courseVedio) {
        this.courseVedio = courseVedio;
    }

    public int getDownTime() {
        return downTime;
    }

    public void setDownTime(int downTime) {
        this.downTime = downTime;
    }

    public int getUpTime() {
        return upTime;
    }

    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    public Object getCourseBeginDate() {
        return courseBeginDate;
    }

    public void setCourseBeginDate(Object courseBeginDate) {
        this.courseBeginDate = courseBeginDate;
    }

    public Object getCourseEndDate() {
        return courseEndDate;
    }

    public void setCourseEndDate(Object courseEndDate) {
        this.courseEndDate = courseEndDate;
    }

    /**
     * courseAllMoneyCH and realCourseAllMoneyCH are separate fields; nothing here computes one
     * from the other or keeps them in step.
     */
    public float getCourseAllMoneyCH() {
        return courseAllMoneyCH;
    }

    public void setCourseAllMoneyCH(float courseAllMoneyCH) {
        this.courseAllMoneyCH = courseAllMoneyCH;
    }

    public float getCourseAllMoneyEN() {
        return courseAllMoneyEN;
    }

    public void setCourseAllMoneyEN(float courseAllMoneyEN) {
        this.courseAllMoneyEN = courseAllMoneyEN;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCourseCreateTime() {
        return courseCreateTime;
    }

    /**
     * Takes an int, so a time value larger than Integer.MAX_VALUE cannot be stored without being
     * cut by the caller.
     */
    public void setCourseCreateTime(int courseCreateTime) {
        this.courseCreateTime = courseCreateTime;
    }

    public int getIdCourseCreate() {
        return idCourseCreate;
    }

    public void setIdCourseCreate(int idCourseCreate) {
        this.idCourseCreate = idCourseCreate;
    }

    /**
     * Returns an Object that may be null, so code that treats it as a flag must check for null and
     * cast before use.
     */
    public Object getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(Object isBuy) {
        this.isBuy = isBuy;
    }

    public Object getCourseUpdateTime() {
        return courseUpdateTime;
    }

    public void setCourseUpdateTime(Object courseUpdateTime) {
        this.courseUpdateTime = courseUpdateTime;
    }

    public Object getIdCourseUpdate() {
        return idCourseUpdate;
    }

    public void setIdCourseUpdate(Object idCourseUpdate) {
        this.idCourseUpdate = idCourseUpdate;
    }

    /**
     * A static nested class, so it holds no reference to an enclosing CourseCollectInfo and can be
     * created alone with new CourseCollectInfo.OrgDetailNewBean(). Its idOrg and logo are its own
     * copies; nothing keeps them equal to the outer fields of the same name.
     */
    public static class OrgDetailNewBean {

        private long idOrg;
        /**
         * Org name and intro are String pairs split by _ch and _en suffixes, while the contact and
         * licence fields below are Object.
         */
        private String orgName_ch;
        private String orgName_en;
        private String logo;
        private Object logoAuth;
        private int type;
        private String intro_ch;
        private String intro_en;
        private Object nation;
        private Object city;
        private Object address;
        private Object zipCode;
        /**
         * The contact details are Object, so a phone number or email arrives in whatever form the
         * setter was given, and null when absent.
         */
        private Object phone;
        private Object email;
        private Object fax;
        private Object businessLicensePic;
        private Object businessLicenseNo;
        private Object businessLicenseDuration;
        private Object educationalLicensePic;
        private Object educationalLicenseNo;
        private Object educationalLicenseDuration;
        private Object ownerCard;
        private Object applyMan;
        private Object applyPhone;
        private Object applyEmail;
        private Object mark;
        /**
         * A primitive int defaulting to 0, kept apart from CourseCollectInfo.status; setting one
         * never updates the other.
         */
        private int status;
        private Object timeCreate;
        private Object honours;
        private Object editFormals;

        public long getIdOrg() {
            return idOrg;
        }

        public void setIdOrg(long idOrg) {
            this.idOrg = idOrg;
        }

        /**
         * type is a primitive int, so an org whose type was never set reads 0.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public Object getLogoAuth() {
            return logoAuth;
        }

        public void setLogoAuth(Object logoAuth) {
            this.logoAuth = logoAuth;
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

        public String getIntro_ch() {
            return intro_ch;
        }

        public void setIntro_ch(String intro_ch) {
            this.intro_ch = intro_ch;
        }

        public String getIntro_en() {
            return intro_en;
        }

        public void setIntro_en(String intro_en) {
            this.intro_en = intro_en;
        }

        public Object getNation() {
            return nation;
        }

        public void setNation(Object nation) {
            this.nation = nation;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getZipCode() {
            return zipCode;
        }

        public void setZipCode(Object zipCode) {
            this.zipCode = zipCode;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getFax() {
            return fax;
        }

        public void setFax(Object fax) {
            this.fax = fax;
        }

        public Object getBusinessLicensePic() {
            return businessLicensePic;
        }

        public void setBusinessLicensePic(Object businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }

        public Object getBusinessLicenseNo() {
            return businessLicenseNo;
        }

        public void setBusinessLicenseNo(Object businessLicenseNo) {
            this.businessLicenseNo = businessLicenseNo;
        }

        public Object getBusinessLicenseDuration() {
            return businessLicenseDuration;
        }

        public void setBusinessLicenseDuration(Object businessLicenseDuration) {
            this.businessLicenseDuration = businessLicenseDuration;
        }

        public Object getEducationalLicensePic() {
            return educationalLicensePic;
        }

        public void setEducationalLicensePic(Object educationalLicensePic) {
            this.educationalLicensePic = educationalLicensePic;
        }

        public Object getEducationalLicenseNo() {
            return educationalLicenseNo;
        }

        public void setEducationalLicenseNo(Object educationalLicenseNo) {
            this.educationalLicenseNo = educationalLicenseNo;
        }

        public Object getEducationalLicenseDuration() {
            return educationalLicenseDuration;
        }

        public void setEducationalLicenseDuration(Object educationalLicenseDuration) {
            this.educationalLicenseDuration = educationalLicenseDuration;
        }

        public Object getOwnerCard() {
            return ownerCard;
        }

        public void setOwnerCard(Object ownerCard) {
            this.ownerCard = ownerCard;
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

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getTimeCreate() {
            return timeCreate;
        }

        public void setTimeCreate(Object timeCreate) {
            this.timeCreate = timeCreate;
        }

        public Object getHonours() {
            return honours;
        }

        public void setHonours(Object honours) {
            this.honours = honours;
        }

        public Object getEditFormals() {
            return editFormals;
        }

        public void setEditFormals(Object editFormals) {
            this.editFormals = editFormals;
        }
    }

    /**
     * Also static nested and standalone. Its idTeacher is kept apart from
     * CourseCollectInfo.idTeacher, and its idOrg is Object while the outer idOrg is long, so
     * comparing the two needs a cast and unboxing step.
     */
    public static class TeacherBean {

        private long idTeacher;
        private Object idOrg;
        private Object idPerson;
        private String mobile;
        private String email;
        private Object intro_en;
        private Object intro_ch;
        /**
         * realName and teacherName are two separate String fields; neither is filled from the
         * other.
         */
        private String realName;
        private String cardID;
        private Object cardPic;
        private Object headPic;
        private String letterOfCommitment;
        private Object timeCreate;
        private Object timeUpdate;
        private Object auditStatus;
        private Object certificate;
        private String teacherName;
        private Object workHistories;
        private Object showDetail;
        private Object idUser;
        /**
         * orgName_ch and orgName_en are Object here but String in OrgDetailNewBean, so moving a
         * value between the two classes needs a cast or a toString call.
         */
        private Object orgName_ch;
        private Object orgName_en;
        private Object delFlag;


        /**
         * Returns null until setTeacherName is called; realName is not used as a fallback.
         */
        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public long getIdTeacher() {
            return idTeacher;
        }

        public void setIdTeacher(long idTeacher) {
            this.idTeacher = idTeacher;
        }

        public Object getIdOrg() {
            return idOrg;
        }

        public void setIdOrg(Object idOrg) {
            this.idOrg = idOrg;
        }

        public Object getIdPerson() {
            return idPerson;
        }

        public void setIdPerson(Object idPerson) {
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

        public Object getIntro_en() {
            return intro_en;
        }

        public void setIntro_en(Object intro_en) {
            this.intro_en = intro_en;
        }

        public Object getIntro_ch() {
            return intro_ch;
        }

        public void setIntro_ch(Object intro_ch) {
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

        public Object getHeadPic() {
            return headPic;
        }

        public void setHeadPic(Object headPic) {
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

        public Object getTimeUpdate() {
            return timeUpdate;
        }

        public void setTimeUpdate(Object timeUpdate) {
            this.timeUpdate = timeUpdate;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getCertificate() {
            return certificate;
        }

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

        public Object getOrgName_ch() {
            return orgName_ch;
        }

        public void setOrgName_ch(Object orgName_ch) {
            this.orgName_ch = orgName_ch;
        }

        public Object getOrgName_en() {
            return orgName_en;
        }

        public void setOrgName_en(Object orgName_en) {
            this.orgName_en = orgName_en;
        }

        /**
         * delFlag is an Object, so null, and not false, is what an unset flag reads as.
         */
        public Object getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Object delFlag) {
            this.delFlag = delFlag;
        }
    }
}
