/*
 * Page request for the comments of one course, with the course id carried as a string.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class CommentParam extends PageParam {
    private String idCourse;

    public String getIdCourse() { return idCourse; }
    public void setIdCourse(String idCourse) { this.idCourse = idCourse; }
}
