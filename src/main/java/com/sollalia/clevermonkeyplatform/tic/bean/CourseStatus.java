package com.sollalia.clevermonkeyplatform.tic.bean;

/**
 * Data of the classroom status message (cmd 16) sent to a student who joins a running class.
 */
public class CourseStatus {
    private boolean autoLink;
    private boolean video;
    private boolean audio;
    private boolean mute;
    private boolean pen;
    private int window;
    private long time;

    public boolean isAutoLink() {
        return autoLink;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isPen() {
        return pen;
    }

    public int getWindow() {
        return window;
    }

    public long getTime() {
        return time;
    }
}
