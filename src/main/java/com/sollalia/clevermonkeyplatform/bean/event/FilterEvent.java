/*
 * Wraps a single final string message; it cannot change after construction.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

public class FilterEvent {
    public FilterEvent(String message) {
        this.message = message;
    }

    public final String message;
}
