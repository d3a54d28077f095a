/*
 * An empty marker class; an instance carries no data beyond its type.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

public class RefreshCouresListEvent {
    public RefreshCouresListEvent(){

    }
}
