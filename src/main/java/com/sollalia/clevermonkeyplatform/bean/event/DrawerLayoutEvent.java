/*
 * Carries one immutable string message, which only the constructor sets.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

/**
 * <br/>
 * drawerlayout 打开和关闭事件
 */
public class DrawerLayoutEvent {
    public DrawerLayoutEvent(String message) {
        this.message = message;
    }

    public final String message;
}
