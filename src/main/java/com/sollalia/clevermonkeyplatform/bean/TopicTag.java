/*
 * Holds a topic's long id, its name and an int number, all readable only.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class TopicTag {
    private long idTopic;
    private String topicName;
    private int number;

    public long getIdTopic() { return idTopic; }
    public String getTopicName() { return topicName; }
    public int getNumber() { return number; }
}
