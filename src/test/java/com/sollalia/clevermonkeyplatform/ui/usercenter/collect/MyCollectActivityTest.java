package com.sollalia.clevermonkeyplatform.ui.usercenter.collect;

import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.home.MainActivity;
import com.sollalia.clevermonkeyplatform.ui.message.ChatActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.MyFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    /** Logged in with the account these tests collect with, on the My tab. */
    private static Host start() {
        return MyFragmentTest.loggedInOnMyTab("13800138104", "小强");
    }

    /** A school collected on its page (the featured school) shows among my collected schools; the back arrow leaves them. */
    @Test
    public void collectedSchools() {
        Host host = start();
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.home));
        host.tap("ll_famous_school");
        host.waitFor("btn_follow");
        host.tap("btn_follow");
        host.waitMs(500);
        host.back();
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.my));
        host.tap("my_follow");
        assertTrue(host.top() instanceof MyCollectActivity);
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.school));
        host.waitFor("St Oak College");
        host.tap("btn_back");
        assertTrue(host.dump(), host.top() instanceof MainActivity);
    }

    /** A teacher followed on his page (from the featured school) shows among my followed teachers; the chat opened there goes on from his page's. */
    @Test
    public void followedTeachersAndChat() {
        Host host = start();
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.home));
        host.tap("ll_famous_school");
        host.tap("John Smith");
        host.tap("btn_private_msg");
        host.type("chat_input", "Hi Mr Smith");
        host.tap("chat_send");
        host.waitFor("me: Hi Mr Smith");
        host.back();
        host.tap("btn_follow");
        host.waitMs(500);
        host.back();
        host.back();
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.my));
        host.tap("my_follow");
        host.waitFor("John Smith");
        host.tap("btn_private_msg");
        assertTrue(host.dump(), host.top() instanceof ChatActivity);
        host.waitFor("me: Hi Mr Smith");
    }
}
