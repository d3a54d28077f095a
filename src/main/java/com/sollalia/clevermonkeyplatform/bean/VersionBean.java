package com.sollalia.clevermonkeyplatform.bean;

/** The latest published app version (getLastVersion); MyFragment compares its name with the app's. */
public class VersionBean {
    private String versionName;

    public String getVersionName() { return versionName; }
}
