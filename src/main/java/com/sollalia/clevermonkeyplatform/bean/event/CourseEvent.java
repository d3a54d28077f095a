/*
 * Has no fields, so only the class itself distinguishes this event.
 */
package com.sollalia.clevermonkeyplatform.bean.event;

public class CourseEvent {
    public CourseEvent(){

    }
}
