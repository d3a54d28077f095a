/*
 * A record of location text fields in cn and en forms, a numeric idorg and flag, and a nested
 * LocationBean holding lon and lat. Each field has a plain getter and setter. Several fields are
 * typed Object, so callers must check and cast what they read.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class BaseType {

  private String address;
  private String citycn;
  private String cityen;
  private String countrycn;
  /**
   * Primitive int, so it reads 0 when never set rather than null.
   */
  private int idorg;
  private String countryen;
  /**
   * inro_en, reginen, inro_ch and updatetime are typed Object, so any value type can be stored in
   * them, and readers must cast.
   */
  private Object inro_en;
  private LocationBean location;
  private String regincn;
  private Object reginen;
  private String statecn;
  private String stateen;
  private String type;
  private Object inro_ch;
  private Object updatetime;
  private String name_en;
  /**
   * Primitive int, defaulting to 0; nothing in this class checks its value.
   */
  private int flag;

  public int getFlag() {
    return flag;
  }

  public void setFlag(int flag) {
    this.flag = flag;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getStateen() {
    return stateen;
  }

  public void setStateen(String stateen) {
    this.stateen = stateen;
  }

  public String getStatecn() {
    return statecn;
  }

  public void setStatecn(String statecn) {
    this.statecn = statecn;
  }

  public String getRegincn() {
    return regincn;
  }

  public void setRegincn(String regincn) {
    this.regincn = regincn;
  }

  public Object getReginen() {
    return reginen;
  }

  public void setReginen(Object reginen) {
    this.reginen = reginen;
  }

  public String getCountrycn() {
    return countrycn;
  }

  public void setCountrycn(String countrycn) {
    this.countrycn = countrycn;
  }

  public int getIdorg() {
    return idorg;
  }

  public void setIdorg(int idorg) {
    this.idorg = idorg;
  }

  public String getCountryen() {
    return countryen;
  }

  public void setCountryen(String countryen) {
    this.countryen = countryen;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCityen() {
    return cityen;
  }

  public void setCityen(String cityen) {
    this.cityen = cityen;
  }

  public LocationBean getLocation() {
    return location;
  }

  public void setLocation(LocationBean location) {
    this.location = location;
  }

  public Object getInro_en() {
    return inro_en;
  }

  public void setInro_en(Object inro_en) {
    this.inro_en = inro_en;
  }

  public String getCitycn() {
    return citycn;
  }

  public void setCitycn(String citycn) {
    this.citycn = citycn;
  }

  public Object getUpdatetime() {
    return updatetime;
  }

  public void setUpdatetime(Object updatetime) {
    this.updatetime = updatetime;
  }

  public Object getInro_ch() {
    return inro_ch;
  }

  public void setInro_ch(Object inro_ch) {
    this.inro_ch = inro_ch;
  }

  public String getName_en() {
    return name_en;
  }

  public void setName_en(String name_en) {
    this.name_en = name_en;
  }


  /**
   * Static nested class, so it can be created without a BaseType instance; lon and lat default to
   * 0.0 when unset.
   */
  public static class LocationBean {

    private double lon;
    private double lat;

    public double getLon() {
      return lon;
    }

    public void setLon(double lon) {
      this.lon = lon;
    }

    public double getLat() {
      return lat;
    }

    public void setLat(double lat) {
      this.lat = lat;
    }
  }
}
