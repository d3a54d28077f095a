package com.sollalia.clevermonkeyplatform.ui.message;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolDetailActivity;
import com.sollalia.clevermonkeyplatform.ui.teacher.TeacherDetailActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.MyFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static Intent teacher(long id) {
        return new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class).putExtra("teacherId", id);
    }

    /** Types a message into the open chat and sends it; it shows in the chat's list. */
    private static void send(Host host, String text) {
        host.type("chat_input", text);
        host.tap("chat_send");
        host.waitFor("me: " + text);
    }

    /** Chat one-to-one with a teacher from his page; the message stays in the conversation's history. */
    @Test
    public void chatWithTeacher() {
        Host host = Accounts.startLoggedIn();
        host.open(teacher(7001));
        host.waitFor("王老师");
        host.tap("btn_private_msg");
        assertTrue(host.dump(), host.top() instanceof ChatActivity);
        assertNotNull(host.find("王芳"));
        send(host, "老师您好");
        host.back();
        host.tap("btn_private_msg");
        assertNotNull("history kept\n" + host.dump(), host.waitFor("me: 老师您好"));
    }

    /** Chat with the teacher of a bought course from its directory. */
    @Test
    public void chatFromBoughtCourse() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        Accounts.login(host, "lucy@mail.example", "abc12345");
        host.open(new Intent(RuntimeEnvironment.getApplication(), MyCourseDetailActivity.class).putExtra("courseId", "31"));
        host.waitFor("ll_chat");
        host.tap("ll_chat");
        assertTrue(host.dump(), host.top() instanceof ChatActivity);
        send(host, "Hello teacher");
    }

    /** Chat with the featured school's teacher from the school's page. */
    @Test
    public void chatWithSchool() {
        Host host = Accounts.startLoggedIn();
        host.open(SchoolDetailActivity.class);
        host.waitMs(1500);
        host.tap("btn_private_msg");
        assertTrue(host.dump(), host.top() instanceof ChatActivity);
        send(host, "请问怎么报名");
    }

    /** The chat needs a login: logged out, the message button opens the login screen. */
    @Test
    public void chatNeedsLogin() {
        Host host = MyFragmentTest.startOnMyTab();
        host.open(teacher(7001));
        host.waitFor("王老师");
        host.tap("btn_private_msg");
        assertTrue(host.dump(), host.top() instanceof LoginActivity);
    }

    /** An empty (or blank) message is not sent. */
    @Test
    public void emptyMessageNotSent() {
        Host host = Accounts.startLoggedIn();
        host.open(teacher(7002));
        host.waitFor("btn_private_msg");
        host.tap("btn_private_msg");
        host.tap("chat_send");
        host.type("chat_input", "   ");
        host.tap("chat_send");
        host.waitMs(300);
        assertTrue(host.top() instanceof ChatActivity);
        assertNull(host.dump(), host.find("me: "));
    }
}
