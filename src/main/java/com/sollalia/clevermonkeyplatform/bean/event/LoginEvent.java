/*
 * An empty event type; only its class carries any meaning.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

public class LoginEvent {
    public LoginEvent(){

    }
}
