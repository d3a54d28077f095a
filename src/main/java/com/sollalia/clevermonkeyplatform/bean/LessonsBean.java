/*
 * Holds one lesson record with its course and teacher ids and names as mutable fields, each set
 * and read through plain accessors with no checks. Numbers default to 0 and Strings to null until
 * their setters run. Course and teacher ids are int here, so they are not the same type as the
 * long course id in HomeHotCourse.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class LessonsBean {

  private int idLesson;
  private String lessonNameCH;
  private String lessonNameEN;
  /**
   * recordStatus is an int stored as given; no method limits it to particular values.
   */
  private int recordStatus;
  private String roomId;
  /**
   * liveStartTime and liveTime are longs with no unit fixed by this class; both default to 0.
   */
  private long liveStartTime;
  private long liveTime;
  /**
   * Stored and returned as the exact String passed in, including null.
   */
  private String privateMapKey;
  private int idCourse;
  private int idTeacher;
  private String courseNameCH;
  private String courseNameEN;

  public int getIdCourse() {
    return idCourse;
  }

  public void setIdCourse(int idCourse) {
    this.idCourse = idCourse;
  }

  public int getIdTeacher() {
    return idTeacher;
  }

  public void setIdTeacher(int idTeacher) {
    this.idTeacher = idTeacher;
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

  public int getIdLesson() {
    return idLesson;
  }

  public void setIdLesson(int idLesson) {
    this.idLesson = idLesson;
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

  public long getLiveStartTime() {
    return liveStartTime;
  }

  public void setLiveStartTime(long liveStartTime) {
    this.liveStartTime = liveStartTime;
  }

  public long getLiveTime() {
    return liveTime;
  }

  public void setLiveTime(long liveTime) {
    this.liveTime = liveTime;
  }

  public String getPrivateMapKey() {
    return privateMapKey;
  }

  public void setPrivateMapKey(String privateMapKey) {
    this.privateMapKey = privateMapKey;
  }

  public int getRecordStatus() {
    return recordStatus;
  }

  public void setRecordStatus(int recordStatus) {
    this.recordStatus = recordStatus;
  }

  public String getRoomId() {
    return roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }
}
