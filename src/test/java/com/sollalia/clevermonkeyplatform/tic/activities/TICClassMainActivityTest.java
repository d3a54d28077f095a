/*
 * Drives the interactive classroom screen end to end under Robolectric, with commands carried both
 * ways as custom IM messages in the C2C conversation keyed by the teacher id. A seed account logs
 * in, the TIC manager logs in and creates the classroom, and only then does the activity open. The
 * two helpers post a JSON command as the teacher and read back the newest message in that
 * conversation. Assertions check which command the activity sent and how the screen changes after
 * each teacher reply.
 */
package com.sollalia.clevermonkeyplatform.tic.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.tic.Lucy;
import com.sollalia.clevermonkeyplatform.tic.core.TICManager;
import com.tencent.imsdk.ImPeer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TICClassMainActivityTest {
    /** In this version the teacher's IM id is the course's idTeacher. */
    private static final String TEACHER = "7002";

    /**
     * The JSON goes out as UTF-8 bytes in a custom element from the teacher's id; settle lets the
     * activity handle it before the caller asserts.
     */
    private static void fromTeacher(Host host, String json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        ImPeer.send(TEACHER, TIMConversationType.C2C, TEACHER, elem);
        host.settle();
    }

    private static String lastToTeacher() {
        // Reads only element 0 of the newest message and has no empty check, so a message must
        // already have been sent to the teacher.
        TIMCustomElem elem = (TIMCustomElem) TIMManager.getInstance().getConversation(TIMConversationType.C2C, TEACHER).getLastMsg().getElement(0);
        return new String(elem.getData(), StandardCharsets.UTF_8);
    }

    /** The interactive classroom, opened as its version's schedule screen opens it (TIC login, class created, room
     * settings and extras): it asks the teacher for the class state, takes the board with the pen, goes on stage on
     * request, and lists the course's users from the server. */
    @Test
    public void interactiveClassroom() {
        Host host = Lucy.start();
        // The sign comes from the same preferences file as the id; both feed the TIC login and the
        // activity's extras.
        String id = Lucy.id(host), sig = host.top().getSharedPreferences("CLEAVER_MONKEY", 0).getString("SIGN", "");
        // RoomSetting holds static fields, so it is reset before being filled to keep values from
        // earlier tests out.
        RoomSetting.reset();
        RoomSetting.roomName = "动量";
        RoomSetting.roomId = "320102";
        RoomSetting.courseId = "32";
        RoomSetting.teacherId = TEACHER;
        TICManager tic = ((MyApplication) host.top().getApplication()).getTICManager();
        // Any error fails the test at once, naming the module, code and message.
        TICManager.TICCallback<Object> none = new TICManager.TICCallback<Object>() {
            public void onSuccess(Object data) {
            }

            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(module + " " + errCode + " " + errMsg);
            }
        };
        // Login and classroom creation must finish before the activity opens, hence the settle
        // after both.
        tic.login(id, sig, none);
        tic.createClassroom(320102, 0, none);
        host.settle();
        host.open(new Intent(host.top(), TICClassMainActivity.class).putExtra("USER_ID", id).putExtra("USER_SIG", sig).putExtra("USER_ROOM", 320102));
        assertNotNull(host.waitFor("动量"));
        // The 3.5 s wait gives the activity time to send its opening command before the cmd 17
        // check.
        host.waitMs(3500);
        assertTrue(lastToTeacher().contains("\"cmd\":17"));

        // The time field is in seconds, 300 s in the past; once handled, ll_start is gone and the
        // board controls show.
        fromTeacher(host, "{\"cmd\":16,\"data\":{\"autoLink\":false,\"window\":2,\"pen\":true,\"mute\":false,\"time\":"
                + (System.currentTimeMillis() / 1000 - 300) + "}}");
        assertNull(host.find("ll_start"));
        assertTrue(host.find("tv_double_room_back_button") != null && host.find("ll_whiteboard_operate") != null);

        // The raise-hand button sends cmd 9; the teacher's cmd 9 reply with data "1" gives the
        // toast, then the user's name shows.
        host.tap("btn_handsup");
        assertTrue(lastToTeacher().contains("\"cmd\":9"));
        fromTeacher(host, "{\"cmd\":9,\"data\":\"1\"}");
        assertTrue(host.drainLog().contains("toast: 老师同意了你的上台请求"));
        host.waitFor("Lucy");

        host.tap("btn_users");
        host.tap("tv_offline");
        assertTrue(host.find("rv_user") != null && host.find("Lucy") != null);
    }
}
