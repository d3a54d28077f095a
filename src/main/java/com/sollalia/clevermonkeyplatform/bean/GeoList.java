/*
 * Wraps a list of GeoBean so it can be passed or filled as a single object.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class GeoList {

    private List<GeoBean> beans;

    /**
     * Returns the stored list itself, not a copy, and null until setBeans is called.
     */
    public List<GeoBean> getBeans() {
        return beans;
    }

    public void setBeans(List<GeoBean> beans) {
        this.beans = beans;
    }


}
