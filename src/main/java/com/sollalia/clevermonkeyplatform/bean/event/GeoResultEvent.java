/*
 * Holds one final message string that only the constructor assigns.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

/**
 * <br/>
 * 定位结果
 */
public class GeoResultEvent {
    public GeoResultEvent(String message){
        this.message=message;
    }

    public final String message;
}
