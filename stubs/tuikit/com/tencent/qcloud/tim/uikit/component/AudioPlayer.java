// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), a source module not served by any registry here: voice messages are not played, so there is nothing to stop.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
