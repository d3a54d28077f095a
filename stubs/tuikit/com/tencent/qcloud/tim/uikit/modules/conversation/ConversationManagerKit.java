// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), a source module not served by any registry here: turns an IM conversation into a ConversationInfo.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Null for a conversation with no message yet; the callers then build their own info. */
    public ConversationInfo TIMConversation2ConversationInfo(TIMConversation conversation) {
        if (conversation == null || conversation.getLastMsg() == null) return null;
        ConversationInfo info = new ConversationInfo();
        info.setId(conversation.getPeer());
        info.setGroup(conversation.getType() == TIMConversationType.Group);
        info.setTitle(conversation.getPeer());
        return info;
    }
}
