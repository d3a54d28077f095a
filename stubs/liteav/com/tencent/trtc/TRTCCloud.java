// Stand-in for LiteAV TRTC (com.tencent.trtc), whose Android-native build can't load on the JVM: entering and leaving a room fire the listener; no media; other users' events come only through remote().
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private volatile TRTCCloudListener listener;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** What the other users in the room do (entering, leaving, video) reaches the listener as from the SDK. */
    void remote(Event event) {
        fire(event);
    }

    /** Events come on the main thread, after the call returns, as from the SDK. */
    private void fire(final Event event) {
        main.post(new Runnable() {
            public void run() {
                TRTCCloudListener l = listener;
                if (l != null) event.on(l);
            }
        });
    }

    interface Event {
        void on(TRTCCloudListener l);
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = System.currentTimeMillis();
        fire(new Event() {
            public void on(TRTCCloudListener l) {
                l.onEnterRoom(Math.max(1, System.currentTimeMillis() - start)); // > 0: entered, in ms
            }
        });
    }

    public void exitRoom() {
        fire(new Event() {
            public void on(TRTCCloudListener l) {
                l.onExitRoom(0);
            }
        });
    }

    public void switchRole(int role) {
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void switchCamera() {
    }

    public void startLocalAudio() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }
}
