// Stand-in for the LiteAV SuperPlayer demo module (com.tencent.liteav.demo.play), not served by any registry here: what to play.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public int appId;
    public String title = "";
    public SuperPlayerVideoId videoId;
}
