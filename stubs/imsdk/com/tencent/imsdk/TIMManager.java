// Stand-in for the Tencent IM SDK (imsdk, legacy TIM API), whose Android-native build can't load on the JVM: login state, conversations and message listeners, in memory.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Login here ignores userSig and never fails: it sets the user, marks the state as logged in and
 * always calls onSuccess, while the real SDK checks the signature and can report onError.
 */
public class TIMManager {
    public static final int TIM_STATUS_LOGINED = 1;
    public static final int TIM_STATUS_LOGOUT = 3;
    private static final TIMManager INSTANCE = new TIMManager();
    private static Handler main;
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private final Set<TIMMessageListener> listeners = new CopyOnWriteArraySet<>();
    private volatile String loginUser = "";
    private volatile int loginStatus = TIM_STATUS_LOGOUT;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Callbacks come on the main thread, after the call returns, as from the SDK. */
    static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    static void success(final TIMCallBack callback) {
        post(new Runnable() {
            public void run() {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        loginUser = identifier;
        loginStatus = TIM_STATUS_LOGINED;
        success(callback);
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) conversations.put(key, c = new TIMConversation(type, peer));
        return c;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    void deliver(List<TIMMessage> msgs) {
        for (TIMMessageListener l : listeners) l.onNewMessages(msgs);
    }
}
