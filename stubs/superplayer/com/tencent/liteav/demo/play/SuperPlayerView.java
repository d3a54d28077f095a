// Stand-in for the LiteAV SuperPlayer demo module (com.tencent.liteav.demo.play), not served by any registry here: a blank view that keeps the model, play state and mode but decodes nothing.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {
    /** Play modes: 1 in the page, 2 full screen, 3 floating window. Play states: 1 playing, 2 paused. */
    private int playMode = 1;
    private int playState = 2;
    private SuperPlayerModel model;

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing plays, so no full-screen or floating-window event ever reaches the callback. */
    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        playState = 1;
    }

    public SuperPlayerModel getPlayerModel() {
        return model;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }

    public void requestPlayMode(int mode) {
        playMode = mode;
    }

    public void setNotFullScreen() {
        playMode = 1;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void release() {
    }

    public void resetPlayer() {
        playState = 2;
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }
}
