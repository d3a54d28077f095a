/*
 * Course list response: the courses plus an outNum count.
 */
package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

public class Courses {
    private int outNum;
    private List<CourseBean> courseList;

    public int getOutNum() { return outNum; }
    public List<CourseBean> getCourseList() { return courseList; }
}
