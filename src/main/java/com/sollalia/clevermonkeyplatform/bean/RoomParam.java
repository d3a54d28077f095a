/*
 * Takes three Strings once, in the constructor; the class has no setter and no getter.
 */
package com.sollalia.clevermonkeyplatform.bean;

public class RoomParam {
    private String ids;
    private String roomName;
    private String liveRoomNum;

    public RoomParam(String ids, String roomName, String liveRoomNum) {
        this.ids = ids;
        this.roomName = roomName;
        this.liveRoomNum = liveRoomNum;
    }
}
