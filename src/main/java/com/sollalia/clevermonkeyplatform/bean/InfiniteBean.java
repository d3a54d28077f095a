/*
 * Holds a question's id, title, body, the author's nickname and icon, a user tag, the creation
 * time, and the browse and comment counts.
 */
package com.sollalia.clevermonkeyplatform.bean;

/** A community question in the list. */
public class InfiniteBean {
    private long idCommunity;
    private String title;
    private String content;
    private String nickname;
    private String icon;
    private int userTag;
    /**
     * createTime is a long, while the AllUtils stamp formatters take text, so convert it with
     * String.valueOf first.
     */
    private long createTime;
    private int browseNum;
    private int commentNum;

    public long getIdCommunity() { return idCommunity; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getNickname() { return nickname; }
    public String getIcon() { return icon; }
    public int getUserTag() { return userTag; }
    public long getCreateTime() { return createTime; }
    public int getBrowseNum() { return browseNum; }
    public int getCommentNum() { return commentNum; }
}
