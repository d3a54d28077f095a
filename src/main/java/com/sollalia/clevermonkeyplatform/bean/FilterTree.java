package com.sollalia.clevermonkeyplatform.bean;

/** The filter chosen for one course tab (GlobalField.FILTER_MAP). */
public class FilterTree {
    private String name;
    private String filterId3;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFilterId3() { return filterId3; }
    public void setFilterId3(String filterId3) { this.filterId3 = filterId3; }
}
