/*
 * One comment with its author name and picture, text, creation time and score. The score is a
 * float, so it can hold fractional ratings.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class CommentBean {
    private String userName;
    private String userPic;
    private String comment;
    private float score;
    private long creTime;

    public String getUserName() { return userName; }
    public String getUserPic() { return userPic; }
    public String getComment() { return comment; }
    public float getScore() { return score; }
    public long getCreTime() { return creTime; }
}
