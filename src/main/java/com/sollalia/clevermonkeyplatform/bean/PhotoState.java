/*
 * Keeps per-photo data, with one getter and one setter for each field.
 */
package com.sollalia.clevermonkeyplatform.bean;

/** A picked photo: original and compressed path, uploaded url, upload state. */
public class PhotoState {
    private String originPath;
    private String path;
    private String url;
    /**
     * The shown code gives no meaning to the values of state. A new instance starts at 0, with
     * both paths and the url null.
     */
    private int state;

    public String getOriginPath() { return originPath; }
    public void setOriginPath(String originPath) { this.originPath = originPath; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
}
