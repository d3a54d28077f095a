/*
 * Adds a topic name to the page number and page size.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class TopicSearchBean extends PageParam {
    private String topicName;

    public void setTopicName(String topicName) { this.topicName = topicName; }
}
