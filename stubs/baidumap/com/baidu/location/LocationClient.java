// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry here: start() and requestLocation() deliver one fix built from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    /** 0 when a fix is on its way, 1 when the client is not started. The fix comes on the main thread. */
    public int requestLocation() {
        if (!started) return 1;
        main.post(new Runnable() {
            public void run() {
                if (!started) return;
                BDLocation location = BDLocation.fromSystemProperties();
                for (BDAbstractLocationListener l : listeners) l.onReceiveLocation(location);
            }
        });
        return 0;
    }
}
