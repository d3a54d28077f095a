/*
 * An empty event; only its class distinguishes it from the others.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

public class ViewChangeEvent {
    public ViewChangeEvent(){

    }
}
