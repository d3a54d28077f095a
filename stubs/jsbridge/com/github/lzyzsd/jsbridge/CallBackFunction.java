// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry here: only the members the app calls.
package com.github.lzyzsd.jsbridge;

/** Receives the answer to a call. */
public interface CallBackFunction {
    void onCallBack(String data);
}
