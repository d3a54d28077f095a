// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), a source module not served by any registry here: one message as a chat row shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class MessageInfo {
    private final TIMMessage timMessage;

    public MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    /** The message's text. */
    public Object getExtra() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < timMessage.getElementCount(); i++) {
            TIMElem e = timMessage.getElement(i);
            if (e instanceof TIMTextElem) sb.append(((TIMTextElem) e).getText());
        }
        return sb.toString();
    }
}
