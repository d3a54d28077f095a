/*
 * Holds a comment text, a course id and a score, all as strings, set together through the
 * constructor and changeable through setters.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class AddCommentBean {

  private String comment;
  private String idCourse;
  private String score;
  /**
   * Every field is filled here; no check is made for null or empty arguments.
   */
  public AddCommentBean(String comment, String idCourse, String score) {
    this.comment = comment;
    this.idCourse = idCourse;
    this.score = score;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getIdCourse() {
    return idCourse;
  }

  public void setIdCourse(String idCourse) {
    this.idCourse = idCourse;
  }

  public String getScore() {
    return score;
  }

  public void setScore(String score) {
    this.score = score;
  }
}
