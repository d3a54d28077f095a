/*
 * A single-string table row with a getter, a setter, and constructors with and without the value.
 */
package com.sollalia.clevermonkeyplatform.dao;

/**
 * 课程热词，由getHotCourse返回并缓存
 */
public class HotCourse {

    private String value;

    public HotCourse(String value) {
        this.value = value;
    }

    public HotCourse() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
