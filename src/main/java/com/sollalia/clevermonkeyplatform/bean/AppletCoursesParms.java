/*
 * Page request that also names the course classification to list.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class AppletCoursesParms extends PageParam {
    private String courseClassify;

    public void setCourseClassify(String courseClassify) { this.courseClassify = courseClassify; }
}
