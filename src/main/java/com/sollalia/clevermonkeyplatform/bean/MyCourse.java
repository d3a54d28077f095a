/*
 * Holds one course record as a tree of plain mutable objects: the top-level class carries scalar
 * course fields, one OrgDetailNewBean, one TeacherBean, a list of CourseUnionsBean objects and a
 * separate list of LessonsBean objects, and each CourseUnionsBean carries its own list of
 * LessonsBean objects. Every member is a private field with a public getter and setter that read
 * or assign it directly, with no validation, defaulting or derived value anywhere. Primitive
 * fields read 0 until set and reference fields read null. The nested classes are static, so each
 * can be built and filled alone and then attached through the parent's setter in any order.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. An instance starts
 * empty and is filled one setter at a time. Setters can be called in any order, because no setter
 * reads or changes another field.
 */
public class MyCourse {

    /**
     * Kept as a String, unlike the int idLesson in LessonsBean. No code here ties the two
     * together, so a caller matching them must convert one side, for example String.valueOf(12) to
     * compare with "12".
     */
    private String finallyPlayLessonId;
    /**
     * Neither this count nor lessons is computed from courseUnions or nearlyLesson. The numbers
     * can differ from the list sizes unless whoever calls the setters keeps them in step.
     */
    private int studyLessons;
    /**
     * The same id also appears in CourseUnionsBean and LessonsBean. No code copies it down or
     * checks that the values match, so a lesson attached here may carry a different idCourse.
     */
    private int idCourse;
    private int courseUser;
    /**
     * Any int is accepted and stored as given, with no range check; an unset value reads 0.
     */
    private int freeOrNot;
    /**
     * Stored apart from teacher.getIdTeacher(). Setting one does not update the other, so they can
     * disagree.
     */
    private int idTeacher;
    /**
     * Stored apart from orgDetailNew.getIdOrg() and the idOrg fields of TeacherBean and
     * LessonsBean. Nothing here keeps these in sync.
     */
    private int idOrg;
    private String courseNameCH;
    private String courseNameEN;
    private String courseDescCH;
    /**
     * Typed Object while courseDescCH is a String. Callers must check the runtime type before
     * casting; casting a non-String value to String throws ClassCastException.
     */
    private Object courseDescEN;
    private int stock;
    /**
     * Null until setOrgDetailNew is called. A chained read such as getOrgDetailNew().getLogo()
     * throws NullPointerException on an unfilled course.
     */
    private OrgDetailNewBean orgDetailNew;
    private TeacherBean teacher;
    private int alreadyCourses;
    private int lessons;
    private int hot;
    private int isRecommend;
    /**
     * Single-precision float with about seven significant digits. For example, 12345.67 is held as
     * 12345.669921875, so exact equality tests on these amounts can miss.
     */
    private float realCourseAllMoneyCH;
    private float realCourseAllMoneyEN;
    /**
     * Object-typed fields accept any value, null included. Every reader has to test with
     * instanceof before using the value as a specific type.
     */
    private Object person;
    private String courseDetailCH;
    private String courseDetailEN;
    private Object courseType;
    private String logo;
    private Object courseVedio;
    private Object downTime;
    /**
     * An int, while downTime is an Object. Code that compares the two has to convert downTime
     * first.
     */
    private int upTime;
    private Object courseBeginDate;
    private Object courseEndDate;
    /**
     * Stored on its own. Nothing relates it to realCourseAllMoneyCH, so any difference between the
     * two amounts has to be computed by the caller.
     */
    private float courseAllMoneyCH;
    private float courseAllMoneyEN;
    private int status;
    private int courseCreateTime;
    private Object idCourseCreate;
    /**
     * An Object rather than a boolean, so it may be null, a Boolean, a Number or anything else. A
     * test such as Boolean.TRUE.equals(getIsBuy()) gives false for null or for non-Boolean values
     * instead of throwing.
     */
    private Object isBuy;
    private Object courseUpdateTime;
    private Object idCourseUpdate;
    /**
     * Holds whatever List reference was last passed to setCourseUnions, or null if it was never
     * set. An empty list and null are different states.
     */
    private List<CourseUnionsBean> courseUnions;
    /**
     * Uses the same LessonsBean type as the lessons inside each CourseUnionsBean, but it is a
     * separate list. Nothing here derives it from courseUnions or checks that its elements also
     * appear there.
     */
    private List<CourseUnionsBean.LessonsBean> nearlyLesson;


    public String getFinallyPlayLessonId() {
        return finallyPlayLessonId;
    }

    public void setFinallyPlayLessonId(String finallyPlayLessonId) {
        this.finallyPlayLessonId = finallyPlayLessonId;
    }


    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the result
     * changes this course's contents; the result is null when nothing was set.
     */
    public List<CourseUnionsBean.LessonsBean> getNearlyLesson() {
        return nearlyLesson;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes the caller makes to that
     * list show up through getNearlyLesson.
     */
    public void setNearlyLesson(List<CourseUnionsBean.LessonsBean> nearlyLesson) {
        this.nearlyLesson = nearlyLesson;
    }

    public int getStudyLessons() {
        return studyLessons;
    }

    public void setStudyLessons(int studyLessons) {
        this.studyLessons = studyLessons;
    }

    public int getIdCourse() {
        return idCourse;
    }

    public void setIdCourse(int idCourse) {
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

    public int getIdTeacher() {
        return idTeacher;
    }

    public void setIdTeacher(int idTeacher) {
        this.idTeacher = idTeacher;
    }

    public int getIdOrg() {
        return idOrg;
    }

    public void setIdOrg(int idOrg) {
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

    /**
     * Returns an Object; see the field for the type check needed before treating it as text.
     */
    public Object getCourseDescEN() {
        return courseDescEN;
    }

    public void setCourseDescEN(Object courseDescEN) {
        this.courseDescEN = courseDescEN;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Returns the same OrgDetailNewBean instance that is held here. Calling its setters changes
     * what this course reports, because no copy is made.
     */
    public OrgDetailNewBean getOrgDetailNew() {
        return orgDetailNew;
    }

    public void setOrgDetailNew(OrgDetailNewBean orgDetailNew) {
        this.orgDetailNew = orgDetailNew;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    /**
     * Passing null clears the teacher. After that, getTeacher returns null and chained calls on it
     * throw.
     */
    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public int getAlreadyCourses() {
        return alreadyCourses;
    }

    public void setAlreadyCourses(int alreadyCourses) {
        this.alreadyCourses = alreadyCourses;
    }

    public int getLessons() {
        return lessons;
    }

    public void setLessons(int lessons) {
        this.lessons = lessons;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Returns the stored float unchanged; no rounding to a fixed number of decimals is applied on
     * the way in or out.
     */
    public float getRealCourseAllMoneyCH() {
        return realCourseAllMoneyCH;
    }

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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Object getCourseVedio() {
        return courseVedio;
    }

    public void setCourseVedio(Object courseVedio) {
        this.courseVedio = courseVedio;
    }

    public Object getDownTime() {
        return downTime;
    }

    public void setDownTime(Object downTime) {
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

    public void setCourseCreateTime(int courseCreateTime) {
        this.courseCreateTime = courseCreateTime;
    }

    public Object getIdCourseCreate() {
        return idCourseCreate;
    }

    public void setIdCourseCreate(Object idCourseCreate) {
        this.idCourseCreate = idCourseCreate;
    }

    /**
     * Hands back the raw Object. Callers decide how null and non-Boolean values are read.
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
     * Returns the live list reference. Callers that iterate it while another caller modifies it
     * can get ConcurrentModificationException from the standard list implementations.
     */
    public List<CourseUnionsBean> getCourseUnions() {
        return courseUnions;
    }

    /**
     * Replaces the whole list reference. The previous list is not merged or cleared, and the new
     * list is not copied.
     */
    public void setCourseUnions(List<CourseUnionsBean> courseUnions) {
        this.courseUnions = courseUnions;
    }


    /**
     * A static nested class, so it can be created as new MyCourse.OrgDetailNewBean() without an
     * enclosing MyCourse. It holds no link back to a course.
     */
    public static class OrgDetailNewBean {

        /**
         * Independent of MyCourse.idOrg. Attaching this object through setOrgDetailNew does not
         * copy or check either value.
         */
        private int idOrg;
        private int type;
        private String logo;
        /**
         * Most fields in this class are typed Object. Any value is accepted, and readers must
         * check the type before casting.
         */
        private Object logoAuth;
        /**
         * The underscore is part of the field and accessor names. JavaBean introspection therefore
         * reports the property as orgName_ch, not orgNameCh.
         */
        private String orgName_ch;
        private String orgName_en;
        private String intro_ch;
        private String intro_en;
        private Object nation;
        private Object city;
        private Object address;
        private Object zipCode;
        private Object phone;
        private Object email;
        private Object fax;
        /**
         * The license-related fields are all typed Object with plain accessors, so their stored
         * shape is whatever the last setter call supplied.
         */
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
         * An int that reads 0 until set. A stored 0 cannot be told apart from a never-set value.
         */
        private int status;
        private Object timeCreate;
        private Object honours;
        private Object editFormals;

        public int getIdOrg() {
            return idOrg;
        }

        public void setIdOrg(int idOrg) {
            this.idOrg = idOrg;
        }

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

        /**
         * The accessor name keeps the field's underscore, which is what makes the property name
         * match the field name exactly.
         */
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

        /**
         * Returns the raw int status. No named constants or checks on its values are defined here.
         */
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
     * A static nested class with no link to its holder. The same instance may be attached to
     * several courses, and a change made through one of them is seen by all.
     */
    public static class TeacherBean {

        /**
         * The only int in this class; every other id here is an Object. A numeric comparison with
         * idOrg or idUser therefore needs a conversion first.
         */
        private int idTeacher;
        /**
         * Typed Object, while MyCourse.idOrg is an int. Autoboxed equality depends on the boxed
         * type: Integer.valueOf(5).equals(5) is true, but Long.valueOf(5).equals(5) is false.
         */
        private Object idOrg;
        private Object idPerson;
        /**
         * Stored as given in a String. No format, length or emptiness check is applied by the
         * setter.
         */
        private String mobile;
        private String email;
        private Object intro_en;
        private Object intro_ch;
        private String realName;
        private String cardID;
        private Object cardPic;
        private Object headPic;
        private String letterOfCommitment;
        private Object timeCreate;
        private Object timeUpdate;
        private Object auditStatus;
        private Object certificate;
        private Object workHistories;
        private Object showDetail;
        private Object idUser;
        /**
         * Typed Object here but String in OrgDetailNewBean. Code that copies a name between the
         * two classes must convert or cast.
         */
        private Object orgName_ch;
        private Object orgName_en;
        /**
         * An Object, so any flag encoding is possible. Readers must test the actual type, and
         * null, before deciding what it means.
         */
        private Object delFlag;

        public int getIdTeacher() {
            return idTeacher;
        }

        public void setIdTeacher(int idTeacher) {
            this.idTeacher = idTeacher;
        }

        /**
         * Returns the raw Object id; see the field for the boxed-type equality caveat.
         */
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

        public Object getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Object delFlag) {
            this.delFlag = delFlag;
        }
    }

    //章节
    public static class CourseUnionsBean {

        /**
         * No code links this id to the idCourseUnion stored in each LessonsBean of lessons. Adding
         * a lesson to the list does not set it.
         */
        private int idCourseUnion;
        private int idCourse;
        private String courseUnionNameCH;
        private String courseUnionNameEN;
        /**
         * Kept apart from MyCourse.status and from each lesson's status. Changing one does not
         * cascade to the others.
         */
        private int status;
        /**
         * Null until setLessons is called. Code that loops over it must guard against null before
         * iterating.
         */
        private List<LessonsBean> lessons;

        public int getIdCourseUnion() {
            return idCourseUnion;
        }

        public void setIdCourseUnion(int idCourseUnion) {
            this.idCourseUnion = idCourseUnion;
        }

        public int getIdCourse() {
            return idCourse;
        }

        public void setIdCourse(int idCourse) {
            this.idCourse = idCourse;
        }

        public String getCourseUnionNameCH() {
            return courseUnionNameCH;
        }

        public void setCourseUnionNameCH(String courseUnionNameCH) {
            this.courseUnionNameCH = courseUnionNameCH;
        }

        public String getCourseUnionNameEN() {
            return courseUnionNameEN;
        }

        public void setCourseUnionNameEN(String courseUnionNameEN) {
            this.courseUnionNameEN = courseUnionNameEN;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored list reference directly, so changes made through it alter this
         * object.
         */
        public List<LessonsBean> getLessons() {
            return lessons;
        }

        /**
         * Stores the given list without copying it. The same list object may also be placed in
         * MyCourse.nearlyLesson or in another CourseUnionsBean, and then a change made through one
         * holder is seen through all of them.
         */
        public void setLessons(List<LessonsBean> lessons) {
            this.lessons = lessons;
        }

        //课时
        public static class LessonsBean {

            /**
             * An int id that reads 0 until set. Comparing it with MyCourse.finallyPlayLessonId
             * needs a String conversion.
             */
            private int idLesson;
            /**
             * Duplicates the parent ids. Nothing checks that idCourse and idCourseUnion match the
             * MyCourse and CourseUnionsBean that hold this lesson.
             */
            private int idCourse;
            private int idCourseUnion;
            private String lessonNameCH;
            private String lessonNameEN;
            private int idTeacher;
            private int idOrg;
            private Object teacherName;
            /**
             * Status and lessonType are raw ints with no constants or range checks. Unset values
             * read 0.
             */
            private int status;
            private int lessonType;
            /**
             * Stored as a plain String exactly as supplied.
             */
            private String voiceRoom;
            /**
             * liveStartTime, liveTime and createTime are ints, while transcribeTime,
             * transcribeFreeTime and updateTime are Objects. Arithmetic that mixes them needs
             * conversion first.
             */
            private int liveStartTime;
            private Object liveType;
            private int liveTime;
            private Object liveChannel;
            /**
             * Both transcribeVedio fields are Strings held as given, and they are independent of
             * each other.
             */
            private String transcribeVedioVid;
            private String transcribeVedioObjectName;
            private Object transcribeTime;
            private Object transcribeFreeTime;
            private int idCreate;
            private int createTime;
            private Object idUpdate;
            private Object updateTime;
            /**
             * The four live address fields are typed Object and are set one by one. Nothing
             * requires them to be filled together.
             */
            private Object livehttpPullUrl;
            private Object livepushUrl;
            private Object livehlsPullUrl;
            private Object livertmpPullUrl;
            /**
             * An Object, not a boolean. The same null and type checks described for MyCourse.isBuy
             * apply when reading it.
             */
            private Object isLearn;
            private Object courseWare;
            private Object chatRoom;

            public int getIdLesson() {
                return idLesson;
            }

            public void setIdLesson(int idLesson) {
                this.idLesson = idLesson;
            }

            public int getIdCourse() {
                return idCourse;
            }

            public void setIdCourse(int idCourse) {
                this.idCourse = idCourse;
            }

            public int getIdCourseUnion() {
                return idCourseUnion;
            }

            public void setIdCourseUnion(int idCourseUnion) {
                this.idCourseUnion = idCourseUnion;
            }


            /**
             * Returns the raw int; 0 is both the default and a storable value.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getVoiceRoom() {
                return voiceRoom;
            }

            public void setVoiceRoom(String voiceRoom) {
                this.voiceRoom = voiceRoom;
            }

            public int getLiveStartTime() {
                return liveStartTime;
            }

            public void setLiveStartTime(int liveStartTime) {
                this.liveStartTime = liveStartTime;
            }

            public Object getLiveType() {
                return liveType;
            }

            public void setLiveType(Object liveType) {
                this.liveType = liveType;
            }

            public int getLiveTime() {
                return liveTime;
            }

            public void setLiveTime(int liveTime) {
                this.liveTime = liveTime;
            }

            public Object getLiveChannel() {
                return liveChannel;
            }

            public void setLiveChannel(Object liveChannel) {
                this.liveChannel = liveChannel;
            }

            public String getTranscribeVedioVid() {
                return transcribeVedioVid;
            }

            public void setTranscribeVedioVid(String transcribeVedioVid) {
                this.transcribeVedioVid = transcribeVedioVid;
            }

            public String getTranscribeVedioObjectName() {
                return transcribeVedioObjectName;
            }

            public void setTranscribeVedioObjectName(String transcribeVedioObjectName) {
                this.transcribeVedioObjectName = transcribeVedioObjectName;
            }

            /**
             * Returns the stored int type. No branching on its value happens in this class.
             */
            public int getLessonType() {
                return lessonType;
            }

            public void setLessonType(int lessonType) {
                this.lessonType = lessonType;
            }

            public Object getTranscribeFreeTime() {
                return transcribeFreeTime;
            }

            public void setTranscribeFreeTime(Object transcribeFreeTime) {
                this.transcribeFreeTime = transcribeFreeTime;
            }

            public Object getTranscribeTime() {
                return transcribeTime;
            }

            public void setTranscribeTime(Object transcribeTime) {
                this.transcribeTime = transcribeTime;
            }

            public String getLessonNameCH() {
                return lessonNameCH;
            }

            public void setLessonNameCH(String lessonNameCH) {
                this.lessonNameCH = lessonNameCH;
            }

            public String getLessonNameEN() {
                return lessonNameEN;
            }

            public void setLessonNameEN(String lessonNameEN) {
                this.lessonNameEN = lessonNameEN;
            }

            public int getIdTeacher() {
                return idTeacher;
            }

            public void setIdTeacher(int idTeacher) {
                this.idTeacher = idTeacher;
            }

            public int getIdOrg() {
                return idOrg;
            }

            public void setIdOrg(int idOrg) {
                this.idOrg = idOrg;
            }

            public Object getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(Object teacherName) {
                this.teacherName = teacherName;
            }

            public int getIdCreate() {
                return idCreate;
            }

            public void setIdCreate(int idCreate) {
                this.idCreate = idCreate;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public Object getIdUpdate() {
                return idUpdate;
            }

            public void setIdUpdate(Object idUpdate) {
                this.idUpdate = idUpdate;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getLivehttpPullUrl() {
                return livehttpPullUrl;
            }

            public void setLivehttpPullUrl(Object livehttpPullUrl) {
                this.livehttpPullUrl = livehttpPullUrl;
            }

            public Object getLivepushUrl() {
                return livepushUrl;
            }

            public void setLivepushUrl(Object livepushUrl) {
                this.livepushUrl = livepushUrl;
            }

            public Object getLivehlsPullUrl() {
                return livehlsPullUrl;
            }

            public void setLivehlsPullUrl(Object livehlsPullUrl) {
                this.livehlsPullUrl = livehlsPullUrl;
            }

            public Object getLivertmpPullUrl() {
                return livertmpPullUrl;
            }

            public void setLivertmpPullUrl(Object livertmpPullUrl) {
                this.livertmpPullUrl = livertmpPullUrl;
            }

            /**
             * Hands back whatever Object was set, possibly null.
             */
            public Object getIsLearn() {
                return isLearn;
            }

            public void setIsLearn(Object isLearn) {
                this.isLearn = isLearn;
            }

            public Object getCourseWare() {
                return courseWare;
            }

            public void setCourseWare(Object courseWare) {
                this.courseWare = courseWare;
            }

            /**
             * Returns the raw Object. As with every accessor in this file, no copy or conversion
             * is made.
             */
            public Object getChatRoom() {
                return chatRoom;
            }

            public void setChatRoom(Object chatRoom) {
                this.chatRoom = chatRoom;
            }
        }
    }
}
