/*
 * Carries one course record in mutable fields, each with a getter and a setter, and performs no
 * validation. Money amounts are doubles and the id is a long. The flag fields use mixed types: int
 * for hot and isRecommend, String for isBuy, and Object for isData. toString shows only the CH
 * course name, wrapped in braces.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class CourseBean {

    private String courseNameCH;
    /**
     * Under the JavaBeans naming rules the property from getCousrseId and setCousrseId is
     * cousrseId, so any name-based mapping must use that exact spelling.
     */
    private long cousrseId;
    private int hot;
    private int isRecommend;
    private String orgId;
    private String orgNameCH;
    private String orgNameEN;
    private String teacherId;
    private String teacherName;
    /**
     * Declared as Object, so any value type can be stored; code reading getIsData must check the
     * runtime type before casting.
     */
    private Object isData;
    private String courseImg;
    private String teacherPic;
    private String courseNameEN;
    private String courseDescCH;
    private String courseDescEN;
    private String teacherNickname;
    /**
     * A String, unlike the int isRecommend, so tests on it need equals rather than == and must
     * allow for null when it was never set.
     */
    private String isBuy;
    private int courseLessions;
    /**
     * Doubles, unlike the int amounts in CourseAppletBeans.AppletCoursesBean; as binary floating
     * point they may not hold decimal fractions exactly.
     */
    private double courseAllMoneyCH;
    private double courseAllMoneyEN;

    public String getTeacherNickname() {
        return teacherNickname;
    }

    public void setTeacherNickname(String teacherNickname) {
        this.teacherNickname = teacherNickname;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public int getCourseLessions() {
        return courseLessions;
    }

    public void setCourseLessions(int courseLessions) {
        this.courseLessions = courseLessions;
    }

    public String getCourseDescCH() {
        return courseDescCH;
    }

    public void setCourseDescCH(String courseDescCH) {
        this.courseDescCH = courseDescCH;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getOrgNameCH() {
        return orgNameCH;
    }

    public void setOrgNameCH(String orgNameCH) {
        this.orgNameCH = orgNameCH;
    }

    public String getCourseDescEN() {
        return courseDescEN;
    }

    public void setCourseDescEN(String courseDescEN) {
        this.courseDescEN = courseDescEN;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCourseNameEN() {
        return courseNameEN;
    }

    public void setCourseNameEN(String courseNameEN) {
        this.courseNameEN = courseNameEN;
    }

    public double getCourseAllMoneyCH() {
        return courseAllMoneyCH;
    }

    public void setCourseAllMoneyCH(double courseAllMoneyCH) {
        this.courseAllMoneyCH = courseAllMoneyCH;
    }

    public String getCourseNameCH() {
        return courseNameCH;
    }

    public void setCourseNameCH(String courseNameCH) {
        this.courseNameCH = courseNameCH;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgNameEN() {
        return orgNameEN;
    }

    public void setOrgNameEN(String orgNameEN) {
        this.orgNameEN = orgNameEN;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public Object getIsData() {
        return isData;
    }

    public void setIsData(Object isData) {
        this.isData = isData;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public String getTeacherPic() {
        return teacherPic;
    }

    public void setTeacherPic(String teacherPic) {
        this.teacherPic = teacherPic;
    }

    public double getCourseAllMoneyEN() {
        return courseAllMoneyEN;
    }

    public void setCourseAllMoneyEN(double courseAllMoneyEN) {
        this.courseAllMoneyEN = courseAllMoneyEN;
    }

    public long getCousrseId() {
        return cousrseId;
    }

    public void setCousrseId(long cousrseId) {
        this.cousrseId = cousrseId;
    }

    /**
     * Only courseNameCH is printed. A name of Algebra gives {Algebra}, and an unset name gives
     * {null}, because string concatenation turns a null reference into the text null.
     */
    @Override
    public String toString() {
        return "{" + courseNameCH + "}";
    }
}
