package com.sollalia.clevermonkeyplatform.bean;

/** A comment tag of a course with its number of comments. */
public class TagCourseBean extends CommentTagBean {
    private int count;

    public int getCount() { return count; }
}
