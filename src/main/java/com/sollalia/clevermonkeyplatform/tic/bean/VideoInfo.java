package com.sollalia.clevermonkeyplatform.tic.bean;

/**
 * One video tile: the user it shows, the name under it and its state (2 shows video, 1 the name only).
 */
public class VideoInfo {
    private String userId;
    private String userName;
    private int state;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
