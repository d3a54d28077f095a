/*
 * Wraps one final string message, fixed when the event is constructed.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

public class RefreshEvent {
    public RefreshEvent(String message) {
        this.message = message;
    }

    public final String message;
}
