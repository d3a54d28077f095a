// Stand-in for the Tencent IM SDK (imsdk, legacy TIM API), whose Android-native build can't load on the JVM: a message and its elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private TIMConversation conversation;
    private String sender = "";
    private boolean self;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Stamps a message as sent by sender into the given conversation; it is the user's own when sender is logged in. */
    void sent(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
        this.self = sender.equals(TIMManager.getInstance().getLoginUser());
    }

    @Override
    public String toString() {
        return "TIMMessage{sender=" + sender + ", peer=" + (conversation == null ? "" : conversation.getPeer())
                + ", elements=" + elems.size() + "}";
    }
}
