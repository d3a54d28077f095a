package com.tencent.imsdk;

import java.util.Collections;

/** Test helper: another IM user (a teacher) sends a message into one of the logged-in user's conversations. */
public final class ImPeer {
    private ImPeer() {
    }

    public static void send(String from, TIMConversationType type, String peer, TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        msg.sent(TIMManager.getInstance().getConversation(type, peer), from);
        TIMManager.getInstance().deliver(Collections.singletonList(msg));
    }
}
