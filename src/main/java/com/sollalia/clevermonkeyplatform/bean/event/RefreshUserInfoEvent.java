/*
 * Holds no fields, so only its class identifies the event.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

/**
 * <br/>
 * 用户信息改变
 */
public class RefreshUserInfoEvent {
    public RefreshUserInfoEvent() {

    }
}
