// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry here: a camera change.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
