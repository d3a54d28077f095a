/*
 * A popular city and its country, each named in Chinese and English. HotArea extends it without
 * adding anything.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class HotAreaNew {
    private String cityCh;
    private String cityEn;
    private String countryCh;
    private String countryEn;

    public String getCityCh() { return cityCh; }
    public String getCityEn() { return cityEn; }
    public String getCountryCh() { return countryCh; }
    public String getCountryEn() { return countryEn; }
}
