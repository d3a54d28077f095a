// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry here: receives location results.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
