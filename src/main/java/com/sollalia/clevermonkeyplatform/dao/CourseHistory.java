/*
 * Plain entity pairing a long timestamp with keyword text. The no-argument constructor leaves
 * timeStamp 0 and keyWords null, and CourseHistoryDao builds instances through the two-argument
 * one.
 */
package com.sollalia.clevermonkeyplatform.dao;

/**
 * 历史纪录 时标
 */
public class CourseHistory {

    private long timeStamp;

    private String keyWords;
    public CourseHistory(long timeStamp, String keyWords) {
        this.timeStamp = timeStamp;
        this.keyWords = keyWords;
    }

    public CourseHistory() {
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }


    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
