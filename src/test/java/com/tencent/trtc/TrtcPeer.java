package com.tencent.trtc;

/** Test helper: another user (a teacher) enters the TRTC room with the camera on. */
public final class TrtcPeer {
    private TrtcPeer() {
    }

    public static void enter(final String userId) {
        TRTCCloud.sharedInstance(null).remote(new TRTCCloud.Event() {
            public void on(TRTCCloudListener l) {
                l.onRemoteUserEnterRoom(userId);
                l.onUserVideoAvailable(userId, true);
            }
        });
    }
}
