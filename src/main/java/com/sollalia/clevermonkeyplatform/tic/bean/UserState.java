/*
 * Per-student permission state, keyed by user id. The link state and the three switches are
 * changed one by one through setters.
 */
package com.sollalia.clevermonkeyplatform.tic.bean;

/**
 * What the teacher allows one student: camera, mic, pen, and the link state (0 down, 1 invited,
 * 2 hand raised, 3 on stage).
 */
public class UserState {
    /**
     * Fixed at construction, with no setter, so the state stays tied to one user.
     */
    private String userId;
    /**
     * Starts at 0, which is down, until setUpState is called.
     */
    private int upState;
    /**
     * All three switches start on, the same as AllControl after reset(), so a new student is
     * allowed everything until told otherwise.
     */
    private boolean enableCamera = true;
    private boolean enableMic = true;
    private boolean enablePen = true;

    public UserState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public int getUpState() {
        return upState;
    }

    /**
     * Any int is accepted, with no check against the 0 to 3 range.
     */
    public void setUpState(int upState) {
        this.upState = upState;
    }

    public boolean isEnableCamera() {
        return enableCamera;
    }

    public void setEnableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
    }

    public boolean isEnableMic() {
        return enableMic;
    }

    public void setEnableMic(boolean enableMic) {
        this.enableMic = enableMic;
    }

    public boolean isEnablePen() {
        return enablePen;
    }

    public void setEnablePen(boolean enablePen) {
        this.enablePen = enablePen;
    }
}
