/*
 * Carries one final message string, set once by the constructor.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

public class SearchSchoolEvent {
    public SearchSchoolEvent(String message){
        this.message=message;
    }

    public final String message;
}
