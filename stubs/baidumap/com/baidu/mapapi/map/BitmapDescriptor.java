// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry here: a marker or window image, never drawn on the blank map.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
