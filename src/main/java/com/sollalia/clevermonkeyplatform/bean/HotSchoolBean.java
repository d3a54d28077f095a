/*
 * Holds one school summary as mutable fields with matching getters and setters and no logic
 * between them. Text fields default to null and idHotSchool to 0 until set.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class HotSchoolBean {

  private long idHotSchool;
  private String schoolName_ch;
  private String schoolName_en;
  private String text_ch;
  /**
   * The English text is an Object while the Chinese text beside it is a String, so readers must
   * cast this one before string use.
   */
  private Object text_en;
  private String pic;
  /**
   * idSchool is a String here, unlike the long idSchool in HotSchool, so comparisons between the
   * two need a conversion first.
   */
  private String idSchool;
  private String city_ch;
  private String city_en;

  public long getIdHotSchool() {
    return idHotSchool;
  }

  public void setIdHotSchool(long idHotSchool) {
    this.idHotSchool = idHotSchool;
  }

  public String getSchoolName_ch() {
    return schoolName_ch;
  }

  public void setSchoolName_ch(String schoolName_ch) {
    this.schoolName_ch = schoolName_ch;
  }

  public String getSchoolName_en() {
    return schoolName_en;
  }

  public void setSchoolName_en(String schoolName_en) {
    this.schoolName_en = schoolName_en;
  }

  public String getText_ch() {
    return text_ch;
  }

  public void setText_ch(String text_ch) {
    this.text_ch = text_ch;
  }

  public Object getText_en() {
    return text_en;
  }

  public void setText_en(Object text_en) {
    this.text_en = text_en;
  }

  public String getPic() {
    return pic;
  }

  public void setPic(String pic) {
    this.pic = pic;
  }

  public String getIdSchool() {
    return idSchool;
  }

  public void setIdSchool(String idSchool) {
    this.idSchool = idSchool;
  }

  public String getCity_ch() {
    return city_ch;
  }

  public void setCity_ch(String city_ch) {
    this.city_ch = city_ch;
  }

  public String getCity_en() {
    return city_en;
  }

  public void setCity_en(String city_en) {
    this.city_en = city_en;
  }
}
