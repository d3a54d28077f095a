/*
 * Holds one school record and its nested nation-code entry as mutable state, each field reached
 * only through a getter that returns it and a setter that overwrites it. Accessor methods appear
 * before most of the fields they use, which Java allows because field order inside a class does
 * not affect access. The nationCode field links a HotSchool to one NationCode instance by
 * reference; that instance is created and filled separately and stays null until set. No method
 * checks ranges, such as ageMin not exceeding ageMax or coordinates being within bounds.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class HotSchool {

  private String website;
  private String courseType;
  private String address;
  private String contactInfo;
  /**
   * ageMax and ageMin are independent ints: setting one does not check or adjust the other, so
   * ageMin greater than ageMax is stored as given.
   */
  private int ageMax;
  private String schoolType;
  /**
   * Longitude is declared here and latitude far below with the later fields; both are doubles
   * defaulting to 0.0, so an unset location reads as 0.0, 0.0.
   */
  private double lon;
  private String schoolProperties;
  private int orgId;
  private int ageMin;
  private String accommdation;
  private String schoolStage;
  /**
   * Boolean defaulting to false until setIsImportant(true) runs.
   */
  private boolean isImportant;

  public String getWebsite() {
    return website;
  }

  public void setWebsite(String website) {
    this.website = website;
  }

  public String getCourseType() {
    return courseType;
  }

  public void setCourseType(String courseType) {
    this.courseType = courseType;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getContactInfo() {
    return contactInfo;
  }

  public void setContactInfo(String contactInfo) {
    this.contactInfo = contactInfo;
  }

  public int getAgeMax() {
    return ageMax;
  }

  public void setAgeMax(int ageMax) {
    this.ageMax = ageMax;
  }

  public String getSchoolType() {
    return schoolType;
  }

  public void setSchoolType(String schoolType) {
    this.schoolType = schoolType;
  }

  public double getLon() {
    return lon;
  }

  public void setLon(double lon) {
    this.lon = lon;
  }

  public String getSchoolProperties() {
    return schoolProperties;
  }

  public void setSchoolProperties(String schoolProperties) {
    this.schoolProperties = schoolProperties;
  }

  public int getOrgId() {
    return orgId;
  }

  public void setOrgId(int orgId) {
    this.orgId = orgId;
  }

  public int getAgeMin() {
    return ageMin;
  }

  public void setAgeMin(int ageMin) {
    this.ageMin = ageMin;
  }

  public String getAccommdation() {
    return accommdation;
  }

  public void setAccommdation(String accommdation) {
    this.accommdation = accommdation;
  }

  public String getSchoolStage() {
    return schoolStage;
  }

  public void setSchoolStage(String schoolStage) {
    this.schoolStage = schoolStage;
  }

  /**
   * With a boolean field named isImportant, the JavaBeans is-prefix getter becomes isIsImportant,
   * which introspection maps to a property named isImportant.
   */
  public boolean isIsImportant() {
    return isImportant;
  }

  public void setIsImportant(boolean isImportant) {
    this.isImportant = isImportant;
  }

  public String getCityEn() {
    return cityEn;
  }

  public void setCityEn(String cityEn) {
    this.cityEn = cityEn;
  }

  public String getName_ch() {
    return name_ch;
  }

  public void setName_ch(String name_ch) {
    this.name_ch = name_ch;
  }

  public String getInro_en() {
    return inro_en;
  }

  public void setInro_en(String inro_en) {
    this.inro_en = inro_en;
  }

  public String getCityCn() {
    return cityCn;
  }

  public void setCityCn(String cityCn) {
    this.cityCn = cityCn;
  }

  public String getSchoolImg() {
    return schoolImg;
  }

  public void setSchoolImg(String schoolImg) {
    this.schoolImg = schoolImg;
  }

  public double getLat() {
    return lat;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public long getIdSchool() {
    return idSchool;
  }

  public void setIdSchool(long idSchool) {
    this.idSchool = idSchool;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getName_en() {
    return name_en;
  }

  public void setName_en(String name_en) {
    this.name_en = name_en;
  }

  public NationCode getNationCode() {
    return nationCode;
  }

  public void setNationCode(NationCode nationCode) {
    this.nationCode = nationCode;
  }

  public String getInro_ch() {
    return inro_ch;
  }

  public void setInro_ch(String inro_ch) {
    this.inro_ch = inro_ch;
  }

  public long getScore() {
    return score;
  }

  public void setScore(long score) {
    this.score = score;
  }

  /**
   * These fields sit after the accessors that use them; they are still ordinary instance fields,
   * zero or null until set.
   */
  private String cityEn;
  private String name_ch;
  private String inro_en;
  private String cityCn;
  private String schoolImg;
  private double lat;
  /**
   * School id is a long here but a String in HotSchoolBean, so linking the two records needs a
   * parse or a conversion to text.
   */
  private long idSchool;
  private int status;
  private String name_en;
  private NationCode nationCode;
  private String inro_ch;
  /**
   * score is a long with default 0, independent of every other field.
   */
  private long score;

  /**
   * Static nested class, so a NationCode can be created and filled on its own before being passed
   * to setNationCode; it holds no reference to any HotSchool.
   */
  public static class NationCode {
    private String dictdata_value_ch;
    private String dict_value;
    private String dictdata_name;
    private long id;
    private String dictdata_value_en;
    private int status;

    public String getDictdata_value_ch() {
      return dictdata_value_ch;
    }

    public void setDictdata_value_ch(String dictdata_value_ch) {
      this.dictdata_value_ch = dictdata_value_ch;
    }

    public String getDict_value() {
      return dict_value;
    }

    public void setDict_value(String dict_value) {
      this.dict_value = dict_value;
    }

    public String getDictdata_name() {
      return dictdata_name;
    }

    public void setDictdata_name(String dictdata_name) {
      this.dictdata_name = dictdata_name;
    }

    public long getId() {
      return id;
    }

    public void setId(long id) {
      this.id = id;
    }

    public String getDictdata_value_en() {
      return dictdata_value_en;
    }

    public void setDictdata_value_en(String dictdata_value_en) {
      this.dictdata_value_en = dictdata_value_en;
    }

    public int getStatus() {
      return status;
    }

    public void setStatus(int status) {
      this.status = status;
    }
  }
}
