/*
 * Pairs a tag name with a selected flag that can be toggled through setSelete.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class CourseTagBean {
    private String name;
    private boolean isSelete;

    /**
     * The only constructor, so every tag is created with both its name and its starting selection
     * state.
     */
    public CourseTagBean(String name, boolean isSelete) {
        this.name = name;
        this.isSelete = isSelete;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelete() {
        return isSelete;
    }

    public void setSelete(boolean selete) {
        isSelete = selete;
    }
}
