/*
 * Holds no state; an instance carries meaning only through its class.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

public class AppraiseEvent {
    public AppraiseEvent(){

    }
}
