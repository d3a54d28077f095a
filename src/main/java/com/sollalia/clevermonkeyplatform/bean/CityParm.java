/*
 * Extends the base search parameters with type strings, a flag, place and name filters, and paired
 * Start and End Integer bounds for ranges. Most accessors store values as given. setSchoolName is
 * the exception: it turns null or empty input into an empty string.
 */
package com.sollalia.clevermonkeyplatform.bean;

import android.text.TextUtils;

public class CityParm extends BaseSearchParm {

  private String interestType;
  private String applyType;
  private String coachType;
  /**
   * Primitive int, defaulting to 0, while the range bounds below are Integer and can be null.
   */
  private int flag;


  private String city;
  private String level;
  private String regin;
  private String religion;
  private String schoolName;

  /**
   * Each range is a nullable Start and End pair; null marks an unset bound. No setter checks that
   * Start is at most End.
   */
  private Integer tuitionFeeStart;
  private Integer tuitionFeeEnd;

  private Integer internationalProportionStart;
  private Integer internationalProportionEnd;

  private Integer createSchoolYearStart;
  private Integer createSchoolYearEnd;

  private Integer londonDistanceStart;
  private Integer londonDistanceEnd;


  public String getInterestType() {
    return interestType;
  }

  public void setInterestType(String interestType) {
    this.interestType = interestType;
  }

  public String getApplyType() {
    return applyType;
  }

  public void setApplyType(String applyType) {
    this.applyType = applyType;
  }

  public String getCoachType() {
    return coachType;
  }

  public void setCoachType(String coachType) {
    this.coachType = coachType;
  }

  public int getFlag() {
    return flag;
  }

  public void setFlag(int flag) {
    this.flag = flag;
  }

  public String getSchoolName() {
    return schoolName;
  }

  public void setSchoolName(String schoolName) {
    // Example: setSchoolName(null) or setSchoolName("") both store "", so after any call the
    // getter never returns null. Before any call it still returns null.
    if (TextUtils.isEmpty(schoolName)) {
      this.schoolName = "";
      // This return is the last statement of its branch, so the method behaves the same without
      // it.
      return;
    } else {
      this.schoolName = schoolName;
    }
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public String getRegin() {
    return regin;
  }

  public void setRegin(String regin) {
    this.regin = regin;
  }

  public String getReligion() {
    return religion;
  }

  public void setReligion(String religion) {
    this.religion = religion;
  }

  /**
   * Stores null or any value as given, including one below tuitionFeeStart.
   */
  public Integer getTuitionFeeEnd() {
    return tuitionFeeEnd;
  }

  public void setTuitionFeeEnd(Integer tuitionFeeEnd) {
    this.tuitionFeeEnd = tuitionFeeEnd;
  }


  public Integer getTuitionFeeStart() {
    return tuitionFeeStart;
  }

  public void setTuitionFeeStart(Integer tuitionFeeStart) {
    this.tuitionFeeStart = tuitionFeeStart;
  }

  public Integer getInternationalProportionStart() {
    return internationalProportionStart;
  }

  public void setInternationalProportionStart(Integer internationalProportionStart) {
    this.internationalProportionStart = internationalProportionStart;
  }

  public Integer getInternationalProportionEnd() {
    return internationalProportionEnd;
  }

  public void setInternationalProportionEnd(Integer internationalProportionEnd) {
    this.internationalProportionEnd = internationalProportionEnd;
  }

  public Integer getCreateSchoolYearStart() {
    return createSchoolYearStart;
  }

  public void setCreateSchoolYearStart(Integer createSchoolYearStart) {
    this.createSchoolYearStart = createSchoolYearStart;
  }

  public Integer getCreateSchoolYearEnd() {
    return createSchoolYearEnd;
  }

  public void setCreateSchoolYearEnd(Integer createSchoolYearEnd) {
    this.createSchoolYearEnd = createSchoolYearEnd;
  }

  public Integer getLondonDistanceStart() {
    return londonDistanceStart;
  }

  public void setLondonDistanceStart(Integer londonDistanceStart) {
    this.londonDistanceStart = londonDistanceStart;
  }

  public Integer getLondonDistanceEnd() {
    return londonDistanceEnd;
  }

  public void setLondonDistanceEnd(Integer londonDistanceEnd) {
    this.londonDistanceEnd = londonDistanceEnd;
  }
}
