/*
 * Walks the My tab's two message entries with one host: first the conversation list while logged
 * out, then again after logging in from it, and last the system messages screen. The login made
 * midway carries into the later steps, so the order of the steps matters.
 */
package com.sollalia.clevermonkeyplatform.ui.message;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.MyFragmentTest;
import com.sollalia.clevermonkeyplatform.ui.usercenter.message.MsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /** The conversation list asks for login when logged out and shows once logged in; the system messages have their tabs. */
    @Test
    public void conversationsAndSystemMessages() {
        Host host = MyFragmentTest.startOnMyTab();
        host.tap("my_private_msg");
        assertTrue(host.top() instanceof MessageActivity);
        // Logged out, the conversation screen offers a login button instead of the list.
        host.tap("btn_to_login");
        assertTrue(host.top() instanceof LoginActivity);
        host.back();
        // Back from the login screen, the test logs in. The top screen is then the conversation
        // list again, now without the button.
        Accounts.login(host, Accounts.PHONE, Accounts.PASSWORD);
        assertTrue(host.top() instanceof MessageActivity);
        assertNull(host.find("btn_to_login"));
        assertNotNull(host.find("messages_fragment"));
        host.back();
        host.tap("my_message");
        assertTrue(host.top() instanceof MsgActivity);
        assertNotNull(host.find(RuntimeEnvironment.getApplication().getString(R.string.start_tip)));
    }
}
