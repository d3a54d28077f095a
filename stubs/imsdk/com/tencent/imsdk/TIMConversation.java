// Stand-in for the Tencent IM SDK (imsdk, legacy TIM API), whose Android-native build can't load on the JVM: a conversation that keeps its history in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> history = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** Keeps the message in this conversation's history; the callback and the message listeners get it. */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        msg.sent(this, TIMManager.getInstance().getLoginUser());
        synchronized (history) {
            history.add(msg);
        }
        TIMManager.post(new Runnable() {
            public void run() {
                if (callback != null) callback.onSuccess(msg);
                TIMManager.getInstance().deliver(Collections.singletonList(msg));
            }
        });
    }

    public TIMMessage getLastMsg() {
        synchronized (history) {
            return history.isEmpty() ? null : history.get(history.size() - 1);
        }
    }

    /** Up to count messages older than lastMsg (all when it is null), newest first. */
    public void getLocalMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callback) {
        final List<TIMMessage> page = new ArrayList<>();
        synchronized (history) {
            int end = lastMsg == null ? history.size() : history.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(history.get(i));
        }
        TIMManager.post(new Runnable() {
            public void run() {
                callback.onSuccess(page);
            }
        });
    }
}
