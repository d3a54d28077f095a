/*
 * Plain holder with public fields and no logic; callers read and write the fields directly.
 */
package com.sollalia.clevermonkeyplatform.location;

/**
 * 定位结果，也作为位置参数发给服务器。
 */
public class PositionEntity {

    /** GCJ-02 coordinates. */
    public double latitue;
    public double longitude;
    public String address;
    public String city;
    public String country;
    public String lang;
    public String token;
    public boolean isPoint;
    public boolean isforce;
}
