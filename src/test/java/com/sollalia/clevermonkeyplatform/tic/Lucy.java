package com.sollalia.clevermonkeyplatform.tic;

import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.tencent.imsdk.ImPeer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.trtc.TrtcPeer;

import java.nio.charset.StandardCharsets;

/** Test helper: the seed account that owns courses 31 and 32, and the teacher of course 32 in a class over the IM stand-in. */
public final class Lucy {
    /** Course 32's teacher (person 9102) as the IM user the app names. */
    public static final String TEACHER = "9102_ORG";

    private Lucy() {
    }

    public static Host start() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        Accounts.login(host, "lucy@mail.example", "abc12345");
        return host;
    }

    /** Lucy's IM user id. */
    public static String id(Host host) {
        return host.top().getSharedPreferences("CLEAVER_MONKEY", 0).getString("ID", "");
    }

    /** The teacher enters the class's video room with the camera on. */
    public static void teacherEnters(Host host) {
        TrtcPeer.enter(TEACHER);
        host.settle();
    }

    /** The teacher sends a classroom command (JSON) to the class's group room, or to Lucy alone when room is null. */
    public static void teacher(Host host, String room, String json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        ImPeer.send(TEACHER, room == null ? TIMConversationType.C2C : TIMConversationType.Group, room == null ? TEACHER : room, elem);
        host.settle();
    }

    /** The last command Lucy sent to the group room, or to the teacher when room is null. */
    public static String lastSent(String room) {
        TIMMessage m = TIMManager.getInstance().getConversation(room == null ? TIMConversationType.C2C : TIMConversationType.Group,
                room == null ? TEACHER : room).getLastMsg();
        return m == null ? "" : new String(((TIMCustomElem) m.getElement(0)).getData(), StandardCharsets.UTF_8);
    }
}
