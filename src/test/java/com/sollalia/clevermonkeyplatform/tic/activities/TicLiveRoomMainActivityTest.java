/*
 * Runs the live lesson screen through the app's own path, tapping from the course list into
 * today's lesson of course 32. The teacher's side is played by the Lucy helper: it enters the
 * video room and posts JSON commands to the group room 320102. Each test asserts on views, toasts
 * and outgoing messages, and on board controller state. startClass is the common second step, so
 * every test begins with the class running. The timer, stage, pen, image upload, mute, break and
 * end are each checked against one command.
 */
package com.sollalia.clevermonkeyplatform.tic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.tic.Lucy;
import com.sollalia.clevermonkeyplatform.tic.core.TICManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

@RunWith(RobolectricTestRunner.class)
public class TicLiveRoomMainActivityTest {
    private static final String ROOM = "320102";

    /** Lucy in today's live lesson of course 32, joined from the course's study page, the teacher not yet there. */
    static Host joinToday() {
        // The join goes through the study page, which leaves the live room on top waiting for the
        // teacher.
        Host host = Lucy.start();
        host.tap("我的课程");
        host.tap("tv_all");
        host.waitFor("A-Level Physics Live");
        host.tap("A-Level Physics Live");
        host.waitFor("Momentum");
        host.tap("Momentum");
        host.waitFor("等待老师上课");
        assertTrue(host.top() instanceof TicLiveRoomMainActivity);
        return host;
    }

    static void startClass(Host host) {
        Lucy.teacherEnters(host);
        // The start time is 600 s before now, so the lesson timer shows about ten minutes and
        // tv_time starts with "10:0".
        Lucy.teacher(host, ROOM, "{\"cmd\":6,\"data\":{\"window\":2,\"time\":" + (System.currentTimeMillis() / 1000 - 600) + "}}");
    }

    /**
     * Fails with an exception if the view is missing or is not a TextView.
     */
    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Join today's live lesson (IM login, room, board); the teacher starts the class on the board: timer, teacher video, chat. */
    @Test
    public void joinLiveClass() {
        Host host = joinToday();
        assertEquals("动量", text(host, "tv_coures_name"));
        // One child in the board container shows that the board view was added on join, before the
        // class starts.
        assertEquals(1, ((android.view.ViewGroup) host.top().findViewById(R.id.board_view_container)).getChildCount());
        startClass(host);
        assertTrue(text(host, "tv_time").startsWith("10:0"));
        assertTrue(host.find("ll_whiteboard_tool") != null && host.find("teacher_layout") != null && host.find("im_hands_up") != null);
        Lucy.teacher(host, ROOM, "{\"cmd\":1,\"data\":{\"nickname\":\"Mr Smith\",\"content\":\"Welcome\"}}");
        // A chat command is shown as the nickname and content joined by a colon.
        host.waitFor("Mr Smith:Welcome");
    }

    /** Raise a hand and go on stage when the teacher agrees; send a chat line; draw in another colour once handed the pen; add an image. */
    @Test
    public void handsUpChatDrawAndImage() throws Exception {
        Host host = joinToday();
        startClass(host);
        String me = Lucy.id(host);
        host.tap("im_hands_up");
        // Raising a hand sends cmd 20 to the group room; a cmd 20 reply naming this user by userId
        // asks for confirmation, and confirming puts the user on stage.
        assertTrue(Lucy.lastSent(ROOM).contains("\"cmd\":20"));
        Lucy.teacher(host, ROOM, "{\"cmd\":20,\"data\":1,\"p2p\":1,\"userId\":\"" + me + "\"}");
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.confirm));
        assertTrue(host.find("user_layout") != null && host.find("im_hang_up") != null && host.find("im_hands_up") == null);

        host.type("tv_input", "Why is momentum conserved?");
        host.tap("tv_send_msg");
        host.waitFor("Why is momentum conserved?");

        // A cmd 15 naming this user hands over the pen, which enables the mark and colour buttons.
        Lucy.teacher(host, ROOM, "{\"cmd\":15,\"data\":1,\"p2p\":1,\"userId\":\"" + me + "\"}");
        host.tap("btn_mark");
        host.tap("btn_color3");
        int color3 = RuntimeEnvironment.getApplication().getColor(R.color.color_draw3);
        // Masking with 0xff keeps the lowest byte of the ARGB colour, the blue channel, which must
        // equal the brush's b.
        assertEquals(color3 & 0xff, TICManager.getInstance().getBoardController().getBrushColor().b);

        // With both permissions granted up front, the image button opens the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap("btn_img");
        Activity picker = host.top();
        assertTrue(picker instanceof MultiImageSelectorActivity);
        // A real 40x30 PNG is written so the picked path points at a decodable file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        picker.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        picker.finish();
        // Polls up to 100 times at 100 ms, about 10 s, for the upload to land on the board.
        for (int i = 0; i < 100 && TICManager.getInstance().getBoardController().getImageElements().isEmpty(); i++) host.waitMs(100);
        assertTrue(TICManager.getInstance().getBoardController().getImageElements().get(0).contains("/files/upload_"));
    }

    /** Commands from the teacher: ones meant for another user are ignored; mute stops chat; a break and the end of the lesson show. */
    @Test
    public void teacherCommands() {
        Host host = joinToday();
        startClass(host);
        // A command naming another userId must be ignored, so no agree prompt appears.
        Lucy.teacher(host, ROOM, "{\"cmd\":20,\"data\":1,\"p2p\":1,\"userId\":\"someone-else\"}");
        assertNull(host.find(RuntimeEnvironment.getApplication().getString(R.string.agree_tips)));
        // With p2p 0 the mute applies to the whole room, and the later "hello" never reaches the
        // group conversation.
        Lucy.teacher(host, ROOM, "{\"cmd\":12,\"data\":1,\"p2p\":0}");
        host.type("tv_input", "hello");
        host.tap("tv_send_msg");
        assertFalse(Lucy.lastSent(ROOM).contains("hello"));
        Lucy.teacher(host, ROOM, "{\"cmd\":23}");
        assertEquals("课间休息中，请稍等~", text(host, "tv_status"));
        Lucy.teacher(host, ROOM, "{\"cmd\":7}");
        assertEquals("课时已结束", text(host, "tv_status"));
    }
}
