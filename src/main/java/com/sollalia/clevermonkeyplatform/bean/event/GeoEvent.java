/*
 * Carries one final message string, assigned once in the constructor.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

/**
 * <br/>
 * 定位事件，更新定位地址
 */
public class GeoEvent {
    public GeoEvent(String message) {
        this.message = message;
    }

    public final String message;
}
