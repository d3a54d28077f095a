// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry here: only the members the app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView that lets native code and the page call each other by handler name.
 * Native to page: javascript:WebViewJavascriptBridge._handleMessageFromNative(message), sent once the
 * page has loaded. Page to native: a navigation to yy://return/ followed by a URL-encoded JSON array
 * of messages. A message is {handlerName, data, callbackId} for a call or {responseId, responseData}
 * for an answer.
 */
public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    private static final String RETURN = SCHEME + "return/";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        try {
            JSONObject message = new JSONObject().put("handlerName", handlerName).put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
            send(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void send(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message.toString());
        } else {
            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");");
        }
    }

    void pageLoaded() {
        List<String> queued = startupMessages;
        startupMessages = null;
        if (queued == null) return;
        for (String message : queued) {
            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message) + ");");
        }
    }

    /** Runs the page's messages: answers go to their callbacks, calls to their handlers. */
    void handleUrl(String url) {
        if (!url.startsWith(RETURN)) return;
        try {
            JSONArray messages = new JSONArray(Uri.decode(url.substring(RETURN.length())));
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                String responseId = message.optString("responseId", null);
                if (responseId != null) {
                    CallBackFunction callback = callbacks.remove(responseId);
                    if (callback != null) callback.onCallBack(message.optString("responseData", null));
                    continue;
                }
                final String callbackId = message.optString("callbackId", null);
                BridgeHandler handler = handlers.get(message.optString("handlerName"));
                if (handler == null) continue;
                handler.handler(message.optString("data", null), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        if (callbackId == null) return;
                        try {
                            send(new JSONObject().put("responseId", callbackId).put("responseData", data));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
