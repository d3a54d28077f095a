/*
 * Holds no data; the event's type alone is the signal.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

public class MainTabEvent {
    public MainTabEvent(){

    }
}
