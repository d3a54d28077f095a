// Stand-in for the LiteAV SuperPlayer demo module (com.tencent.liteav.demo.play), not served by any registry here: a VOD file id.
package com.tencent.liteav.demo.play;

public class SuperPlayerVideoId {
    public String fileId;
}
