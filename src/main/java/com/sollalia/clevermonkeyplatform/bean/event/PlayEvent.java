package com.sollalia.clevermonkeyplatform.bean.event;

/** Asks the course page to play a recorded lesson (url is the VOD file id). */
public class PlayEvent {
    private final String url;
    private final String title;

    public PlayEvent(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() { return url; }
    public String getTitle() { return title; }
}
