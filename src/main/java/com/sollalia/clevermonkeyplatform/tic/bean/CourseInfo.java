package com.sollalia.clevermonkeyplatform.tic.bean;

/**
 * Data of the "class starts" message (cmd 6): auto link, shown window, start time in seconds.
 */
public class CourseInfo {
    private boolean isAutoLink;
    private int window;
    private long time;

    public boolean isIsAutoLink() {
        return isAutoLink;
    }

    public int getWindow() {
        return window;
    }

    public long getTime() {
        return time;
    }
}
