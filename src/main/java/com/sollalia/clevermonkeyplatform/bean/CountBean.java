/*
 * Holds three long counts, each with a getter and setter and a default of 0 when never set.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class CountBean {

  /**
   * long rather than int, so counts above Integer.MAX_VALUE fit.
   */
  private long schoolCity;
  private long schoolCountry;
  private long schoolCount;
  public long getSchoolCity() {
    return schoolCity;
  }

  public void setSchoolCity(long schoolCity) {
    this.schoolCity = schoolCity;
  }

  public long getSchoolCountry() {
    return schoolCountry;
  }

  public void setSchoolCountry(long schoolCountry) {
    this.schoolCountry = schoolCountry;
  }

  public long getSchoolCount() {
    return schoolCount;
  }

  public void setSchoolCount(long schoolCount) {
    this.schoolCount = schoolCount;
  }
}
