/*
 * Holds a count and a list of course entries, plus the nested type that describes each entry, all
 * as plain mutable state. The outer object stores the list reference it is given and returns that
 * same reference, so adding to or removing from a list obtained from getAppletCourses changes what
 * this object holds. Each AppletCoursesBean is a separate bean with its own getters and setters
 * and no logic; it keeps no link back to the outer object. Nothing relates outNum to the list
 * size, so a caller that needs them to agree must set both.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class MyAllCourseBeans {

  /**
   * outNum defaults to 0 and is not derived from appletCourses; for a list of three entries it
   * still reads 0 until setOutNum is called.
   */
  private int outNum;
  /**
   * null until setAppletCourses runs, so callers iterating it must check for null first.
   */
  private List<AppletCoursesBean> appletCourses;

  public int getOutNum() {
    return outNum;
  }

  public void setOutNum(int outNum) {
    this.outNum = outNum;
  }

  public List<AppletCoursesBean> getAppletCourses() {
    return appletCourses;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
   * that list are seen here.
   */
  public void setAppletCourses(List<AppletCoursesBean> appletCourses) {
    this.appletCourses = appletCourses;
  }

  /**
   * Static nested class, so entries can be built without an enclosing MyAllCourseBeans instance
   * and then added to the list.
   */
  public static class AppletCoursesBean {

    private int freeOrNot;
    private String logo;
    private int idCourse;
    private String courseNameEN;
    private String teacherNickname;
    /**
     * Teacher id is a String here but an int in HomeHotCourse and LessonsBean.
     */
    private String idTeacher;
    private String teacherName;
    private String teacherPic;
    /**
     * courseBeginTime and courseEndTime are longs defaulting to 0; no method checks that the end
     * is not before the begin.
     */
    private long courseBeginTime;
    private long courseEndTime;
    private String buyUserCountCh;
    private String buyUserCountEn;
    private int courseAllMoneyCH;
    private int courseAllMoneyEN;
    private String courseNameCH;
    private int buyUserCount;
    /**
     * A list of Strings here, unlike the single String courseClassify in HomeHotCourse; it is null
     * until set.
     */
    private List<String> courseClassify;

    public int getFreeOrNot() {
      return freeOrNot;
    }

    public void setFreeOrNot(int freeOrNot) {
      this.freeOrNot = freeOrNot;
    }

    public String getLogo() {
      return logo;
    }

    public void setLogo(String logo) {
      this.logo = logo;
    }

    public int getIdCourse() {
      return idCourse;
    }

    public void setIdCourse(int idCourse) {
      this.idCourse = idCourse;
    }

    public String getCourseNameEN() {
      return courseNameEN;
    }

    public void setCourseNameEN(String courseNameEN) {
      this.courseNameEN = courseNameEN;
    }

    public String getTeacherNickname() {
      return teacherNickname;
    }

    public void setTeacherNickname(String teacherNickname) {
      this.teacherNickname = teacherNickname;
    }

    public String getIdTeacher() {
      return idTeacher;
    }

    public void setIdTeacher(String idTeacher) {
      this.idTeacher = idTeacher;
    }

    public String getTeacherName() {
      return teacherName;
    }

    public void setTeacherName(String teacherName) {
      this.teacherName = teacherName;
    }

    public String getTeacherPic() {
      return teacherPic;
    }

    public void setTeacherPic(String teacherPic) {
      this.teacherPic = teacherPic;
    }

    public long getCourseBeginTime() {
      return courseBeginTime;
    }

    public void setCourseBeginTime(long courseBeginTime) {
      this.courseBeginTime = courseBeginTime;
    }

    public long getCourseEndTime() {
      return courseEndTime;
    }

    public void setCourseEndTime(long courseEndTime) {
      this.courseEndTime = courseEndTime;
    }

    public String getBuyUserCountCh() {
      return buyUserCountCh;
    }

    public void setBuyUserCountCh(String buyUserCountCh) {
      this.buyUserCountCh = buyUserCountCh;
    }

    public String getBuyUserCountEn() {
      return buyUserCountEn;
    }

    public void setBuyUserCountEn(String buyUserCountEn) {
      this.buyUserCountEn = buyUserCountEn;
    }

    public int getCourseAllMoneyCH() {
      return courseAllMoneyCH;
    }

    public void setCourseAllMoneyCH(int courseAllMoneyCH) {
      this.courseAllMoneyCH = courseAllMoneyCH;
    }

    public int getCourseAllMoneyEN() {
      return courseAllMoneyEN;
    }

    public void setCourseAllMoneyEN(int courseAllMoneyEN) {
      this.courseAllMoneyEN = courseAllMoneyEN;
    }

    public String getCourseNameCH() {
      return courseNameCH;
    }

    public void setCourseNameCH(String courseNameCH) {
      this.courseNameCH = courseNameCH;
    }

    public int getBuyUserCount() {
      return buyUserCount;
    }

    public void setBuyUserCount(int buyUserCount) {
      this.buyUserCount = buyUserCount;
    }

    public List<String> getCourseClassify() {
      return courseClassify;
    }

    public void setCourseClassify(List<String> courseClassify) {
      this.courseClassify = courseClassify;
    }
  }
}
