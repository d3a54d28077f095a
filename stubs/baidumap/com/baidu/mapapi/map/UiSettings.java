// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry here: gesture switches of a map no one can touch.
package com.baidu.mapapi.map;

public class UiSettings {
    UiSettings() {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
