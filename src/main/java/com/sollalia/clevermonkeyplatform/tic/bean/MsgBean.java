/*
 * Mutable holder for one chat line: sender nickname, text, sender image and the own-line flag,
 * each set through its setter.
 */
package com.sollalia.clevermonkeyplatform.tic.bean;

/**
 * One chat line in the classroom; oneself marks the lines this user sent.
 */
public class MsgBean {
    private String nickname;
    private String content;
    private String userImg;
    private boolean oneself;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * userImg can be set here, but this class has no getter for it.
     */
    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public boolean isOneself() {
        return oneself;
    }

    public void setOneself(boolean oneself) {
        this.oneself = oneself;
    }
}
