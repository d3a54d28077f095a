package com.sollalia.clevermonkeyplatform.tic.bean;

/**
 * Classroom-wide switches for all students (camera, mic, pen); reset() puts them back to on.
 */
public class AllControl {
    private boolean enableCamera = true;
    private boolean enableMic = true;
    private boolean enablePen = true;

    public void reset() {
        enableCamera = true;
        enableMic = true;
        enablePen = true;
    }
}
