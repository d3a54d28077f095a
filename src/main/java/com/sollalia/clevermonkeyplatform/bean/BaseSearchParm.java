/*
 * Shared search parameters: paging values plus several string filter fields, with CityParm
 * extending it. Page number and page size are stored as ints but read back as strings, with an int
 * accessor and an increment for moving to the next page.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class BaseSearchParm {
  /**
   * Starts at 0 until set; no range check is applied on set or increment.
   */
  protected int pageNum;//获取第几页
  protected int pageSize;//每页条数

  protected String nation;
  protected String accommdation;
  protected String schoolStage;
  protected String schoolType;
  protected String schoolProperties;
  protected String nationName;

  public String getSchoolStage() {
    return schoolStage;
  }

  public void setSchoolStage(String schoolStage) {
    this.schoolStage = schoolStage;
  }

  public String getSchoolType() {
    return schoolType;
  }

  public void setSchoolType(String schoolType) {
    this.schoolType = schoolType;
  }

  public String getSchoolProperties() {
    return schoolProperties;
  }

  public void setSchoolProperties(String schoolProperties) {
    this.schoolProperties = schoolProperties;
  }

  public String getAccommdation() {
    return accommdation;
  }

  public void setAccommdation(String accommdation) {
    this.accommdation = accommdation;
  }

  public String getNationName() {
    return nationName;
  }

  public void setNationName(String nationName) {
    this.nationName = nationName;
  }

  /**
   * Converts by string concatenation, e.g. 3 becomes "3"; if never set, it gives "0".
   */
  public String getPageNum() {
    return pageNum + "";
  }

  public void setPageNum(int pageNum) {
    this.pageNum = pageNum;
  }

  public String getPageSize() {
    return pageSize + "";
  }

  /**
   * The only int view of the page number; addPageNum builds on it.
   */
  public int getIntPageNum() {
    return pageNum;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  /**
   * Adds one each call, e.g. page 1 becomes 2; there is no upper limit, and past Integer.MAX_VALUE
   * it wraps to a negative value.
   */
  public void addPageNum() {
    pageNum = getIntPageNum() + 1;
  }

  public String getNation() {
    return nation;
  }

  public void setNation(String nation) {
    this.nation = nation;
  }
}
