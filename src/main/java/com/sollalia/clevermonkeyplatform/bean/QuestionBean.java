/*
 * Collects a title, content and topic id, all Strings, through setters only; no getters exist.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class QuestionBean {
    private String title;
    private String content;
    private String idTopic;

    public void setTitle(String title) { this.title = title; }
    public void setContent(String content) { this.content = content; }
    public void setIdTopic(String idTopic) { this.idTopic = idTopic; }
}
