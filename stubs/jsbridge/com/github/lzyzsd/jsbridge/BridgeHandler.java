// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry here: only the members the app calls.
package com.github.lzyzsd.jsbridge;

/** Native code the page can call by name. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
