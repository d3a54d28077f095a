/*
 * Holds one course record as plain mutable state: private fields, each paired with a getter that
 * returns it and a setter that overwrites it, with no validation, derivation or cross-field logic.
 * Nothing ties fields together, so a caller that changes one price, count or text form must update
 * the related fields itself. Primitive fields start at 0 or 0.0 and reference fields at null until
 * their setter runs, so a reader cannot tell an unset number from a real zero. Fields typed Object
 * accept any value and must be cast by whoever reads them.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class HomeHotCourse {

  /**
   * Course id is a long here, while LessonsBean and the course bean in MyAllCourseBeans store it
   * as int, so copying it into them needs a narrowing cast that loses any value above the int
   * range.
   */
  private long idCourse;
  private int idOrg;
  private String courseNameCH;
  private String courseNameEN;
  private int stock;
  /**
   * orgDetailNew, teacher, courseUnions, alreadyCourses and lessons are untyped: their setters
   * accept any object, including null, and their getters hand back that same reference, so a
   * caller must know the stored shape and cast it.
   */
  private Object orgDetailNew;
  private Object teacher;
  private Object courseUnions;
  private Object alreadyCourses;
  private Object lessons;
  private int hot;
  private int isRecommend;
  /**
   * Price-like values use three types in this class: the realCourseAllMoney pair is double, the
   * courseAllMoney pair is int, and two discount fields are Object; no method converts between
   * them or keeps them consistent.
   */
  private double realCourseAllMoneyCH;
  private double realCourseAllMoneyEN;
  private Object person;
  private String courseDetailCH;
  private String courseDetailEN;
  private Object courseType;
  private String logo;
  private Object courseVedio;
  /**
   * downTime, upTime and courseCreateTime are int while courseBeginDate, courseEndDate and
   * courseUpdateTime are Object; nothing in this class defines a unit or format for any of them,
   * so callers must agree on one.
   */
  private int downTime;
  private int upTime;
  private Object courseBeginDate;
  private Object courseEndDate;
  private int courseAllMoneyCH;
  private int courseAllMoneyEN;
  /**
   * The CH discount is an int but the EN discount beside it is an Object, so code handling both
   * languages reads one as a number and the other through a cast or type check.
   */
  private int courseAllMoneyCH_discount;
  private Object courseAllMoneyEN_discount;
  /**
   * The real discounted price splits the same way: the CH value is a double that defaults to 0.0,
   * while the EN value is an Object that stays null until its setter runs.
   */
  private double realCourseAllMoneyCH_discount;
  private Object realCourseAllMoneyEN_discount;
  private int status;
  private int courseCreateTime;
  private int idCourseCreate;
  /**
   * isBuy is stored as a String, unlike the int flags isRecommend and isReserve, so a check on it
   * compares text and must allow for null when it was never set.
   */
  private String isBuy;
  private Object courseUpdateTime;
  private Object idCourseUpdate;
  private Object nearlyLesson;
  /**
   * courseClassify is a single String here, whereas the course bean in MyAllCourseBeans holds it
   * as a List<String>, so moving data between the two needs an explicit conversion.
   */
  private String courseClassify;
  /**
   * buyUserCount is an int while buySum, buyUserCountCh and buyUserCountEn are Strings; no setter
   * updates one from another, so the text forms can drift from the number unless the caller sets
   * them together.
   */
  private int buyUserCount;
  private int coursePriceTag;
  private int isReserve;
  private String buySum;
  private String buyUserCountCh;
  private String buyUserCountEn;
  private String teacherName;
  private String teacherPic;
  private int courseUser;
  private int freeOrNot;
  /**
   * Teacher id is an int here but a String in the course bean of MyAllCourseBeans, so matching the
   * two needs a parse or a toString on one side.
   */
  private int idTeacher;
  private String courseDescCH;
  private String courseDescEN;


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

  /**
   * Returns the long id as stored; it reads 0 if setIdCourse has not been called.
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

  public String getCourseDescEN() {
    return courseDescEN;
  }

  public void setCourseDescEN(String courseDescEN) {
    this.courseDescEN = courseDescEN;
  }

  public int getStock() {
    return stock;
  }

  public void setStock(int stock) {
    this.stock = stock;
  }

  public Object getOrgDetailNew() {
    return orgDetailNew;
  }

  public void setOrgDetailNew(Object orgDetailNew) {
    this.orgDetailNew = orgDetailNew;
  }

  public Object getTeacher() {
    return teacher;
  }

  public void setTeacher(Object teacher) {
    this.teacher = teacher;
  }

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

  public int getIsRecommend() {
    return isRecommend;
  }

  public void setIsRecommend(int isRecommend) {
    this.isRecommend = isRecommend;
  }

  public double getRealCourseAllMoneyCH() {
    return realCourseAllMoneyCH;
  }

  public void setRealCourseAllMoneyCH(double realCourseAllMoneyCH) {
    this.realCourseAllMoneyCH = realCourseAllMoneyCH;
  }

  public double getRealCourseAllMoneyEN() {
    return realCourseAllMoneyEN;
  }

  public void setRealCourseAllMoneyEN(double realCourseAllMoneyEN) {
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

  /**
   * Because the getter name keeps the underscore, JavaBeans introspection reports this property as
   * courseAllMoneyCH_discount, the same as the field name.
   */
  public int getCourseAllMoneyCH_discount() {
    return courseAllMoneyCH_discount;
  }

  public void setCourseAllMoneyCH_discount(int courseAllMoneyCH_discount) {
    this.courseAllMoneyCH_discount = courseAllMoneyCH_discount;
  }

  /**
   * Returns whatever object was stored, or null; unlike the CH getter above it cannot be used in
   * arithmetic without a cast.
   */
  public Object getCourseAllMoneyEN_discount() {
    return courseAllMoneyEN_discount;
  }

  public void setCourseAllMoneyEN_discount(Object courseAllMoneyEN_discount) {
    this.courseAllMoneyEN_discount = courseAllMoneyEN_discount;
  }

  public double getRealCourseAllMoneyCH_discount() {
    return realCourseAllMoneyCH_discount;
  }

  public void setRealCourseAllMoneyCH_discount(double realCourseAllMoneyCH_discount) {
    this.realCourseAllMoneyCH_discount = realCourseAllMoneyCH_discount;
  }

  public Object getRealCourseAllMoneyEN_discount() {
    return realCourseAllMoneyEN_discount;
  }

  public void setRealCourseAllMoneyEN_discount(Object realCourseAllMoneyEN_discount) {
    this.realCourseAllMoneyEN_discount = realCourseAllMoneyEN_discount;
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

  public int getIdCourseCreate() {
    return idCourseCreate;
  }

  public void setIdCourseCreate(int idCourseCreate) {
    this.idCourseCreate = idCourseCreate;
  }

  /**
   * May return null, since the field has no default text.
   */
  public String getIsBuy() {
    return isBuy;
  }

  public void setIsBuy(String isBuy) {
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

  public Object getNearlyLesson() {
    return nearlyLesson;
  }

  public void setNearlyLesson(Object nearlyLesson) {
    this.nearlyLesson = nearlyLesson;
  }

  public String getCourseClassify() {
    return courseClassify;
  }

  public void setCourseClassify(String courseClassify) {
    this.courseClassify = courseClassify;
  }

  public int getBuyUserCount() {
    return buyUserCount;
  }

  public void setBuyUserCount(int buyUserCount) {
    this.buyUserCount = buyUserCount;
  }

  public int getCoursePriceTag() {
    return coursePriceTag;
  }

  public void setCoursePriceTag(int coursePriceTag) {
    this.coursePriceTag = coursePriceTag;
  }

  public int getIsReserve() {
    return isReserve;
  }

  public void setIsReserve(int isReserve) {
    this.isReserve = isReserve;
  }

  public String getBuySum() {
    return buySum;
  }

  public void setBuySum(String buySum) {
    this.buySum = buySum;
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
}
