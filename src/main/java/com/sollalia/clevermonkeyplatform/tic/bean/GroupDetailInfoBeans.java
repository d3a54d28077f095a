package com.sollalia.clevermonkeyplatform.tic.bean;

/**
 * Classroom state handed back on joining a class: mute (1 = chat muted), status ("1" in class,
 * "2" break, "3" over), shown window and start time in seconds. Setters are for fastjson.
 */
public class GroupDetailInfoBeans {
    private int mute;
    private String status;
    private int window;
    private long time;

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getWindow() {
        return window;
    }

    public void setWindow(int window) {
        this.window = window;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
