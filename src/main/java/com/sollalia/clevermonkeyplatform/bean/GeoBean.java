/*
 * The field names are snake_case so that they match the geocoding JSON keys by name.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

/** One geocoding result. */
public class GeoBean {
    private String formatted_address;
    private List<AddressComponentsBean> address_components;

    public String getFormatted_address() { return formatted_address; }
    public List<AddressComponentsBean> getAddress_components() { return address_components; }

    /**
     * Each address component exposes only its long name.
     */
    public static class AddressComponentsBean {
        private String long_name;

        public String getLong_name() { return long_name; }
    }
}
