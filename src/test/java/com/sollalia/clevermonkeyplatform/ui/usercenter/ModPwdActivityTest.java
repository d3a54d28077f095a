/*
 * Covers the change-password screen reached from the My tab of a logged-in account. One test makes
 * a full change and logs in with the new password. The other only types into the fields and reads
 * the confirm button's enabled state, never tapping send or confirm.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.host.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModPwdActivityTest {

    /** Change the password with a code sent to the phone; the new password logs in. */
    @Test
    public void changePassword() {
        Host host = MyFragmentTest.loggedInOnMyTab("13800138103", "小丽");
        host.tap("my_mod_pwd");
        assertTrue(host.top() instanceof ModPwdActivity);
        // Go by what each field holds here: et_pwd_old shows the account's phone, et_pwd_new takes
        // the sent code and et_pwd_confirm takes the new password.
        assertEquals("13800138103", ((TextView) host.find("et_pwd_old")).getText().toString());
        host.tap("btn_send");
        host.type("et_pwd_new", StandIn.code("13800138103"));
        host.type("et_pwd_confirm", "newpass88");
        host.tap("btn_confirm");
        // Waits at most 50 × 100 ms, five seconds, for the screen to close after the change.
        for (int i = 0; i < 50 && host.top() instanceof ModPwdActivity; i++) host.waitMs(100);
        assertFalse(host.dump(), host.top() instanceof ModPwdActivity);
        Accounts.login(host, "13800138103", "newpass88");
    }

    /** The checks before sending: a six-character code and a new password of 6 to 16 characters. */
    @Test
    public void codeAndPasswordChecks() {
        Host host = MyFragmentTest.loggedInOnMyTab(Accounts.PHONE, "小明");
        host.tap("my_mod_pwd");
        // Each pair breaks one rule while the other field is valid: a 5-character code, then a
        // 5-character and a 17-character password. Only a 6-character code with the 8-character
        // password enables confirm.
        host.type("et_pwd_new", "12345");
        host.type("et_pwd_confirm", "abcdef");
        assertFalse(host.find("btn_confirm").isEnabled());
        host.type("et_pwd_new", "123456");
        host.type("et_pwd_confirm", "abcde");
        assertFalse(host.find("btn_confirm").isEnabled());
        host.type("et_pwd_confirm", "abcdefghijklmnopq");
        assertFalse(host.find("btn_confirm").isEnabled());
        host.type("et_pwd_confirm", "abcdefgh");
        assertTrue(host.find("btn_confirm").isEnabled());
        host.type("et_pwd_new", "");
        assertFalse("code cleared", host.find("btn_confirm").isEnabled());
        host.type("et_pwd_new", "123456");
        host.type("et_pwd_confirm", "");
        assertFalse("password cleared", host.find("btn_confirm").isEnabled());
    }
}
