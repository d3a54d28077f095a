/*
 * Page request for foreign teachers, filtered by course category and primary subject; both values
 * can only be set.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class ForeignTeacherParam extends PageParam {
    private String courseCategory;
    private String primarilyTeaches;

    public void setCourseCategory(String courseCategory) { this.courseCategory = courseCategory; }
    public void setPrimarilyTeaches(String primarilyTeaches) { this.primarilyTeaches = primarilyTeaches; }
}
