/*
 * One dictionary's version entry: its type, name and version, all held as text.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class DataVersionBean {
    private String type;
    private String name;
    private String version;

    public String getType() { return type; }
    public String getName() { return name; }
    public String getVersion() { return version; }
}
