/*
 * Callback for one location request: it gets a result entity on success, or a reason text on
 * failure.
 */
package com.sollalia.clevermonkeyplatform.location;

/**
 * 定位结果回调
 */
public interface OnLocationGetListener {

    void onLocationGet(PositionEntity entity);

    void onLocationFail(String reason);
}
