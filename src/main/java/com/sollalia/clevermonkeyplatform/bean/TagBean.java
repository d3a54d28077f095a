/*
 * Holds one tag name, which can be read only through getName.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class TagBean {
    private String name;

    public String getName() { return name; }
}
