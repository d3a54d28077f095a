package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.host.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    /** Reset a forgotten password with the code the server sends; back on the login screen the new password logs in. */
    @Test
    public void resetPasswordThenLogin() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        host.open(LoginActivity.class);
        String phone = Accounts.newPhone();
        Accounts.register(host, phone, "first123");
        host.tap("to_forgetpwd");
        host.type("et_phone_email", phone);
        host.tap("btn_send");
        host.type("et_checkcode", StandIn.code(phone));
        host.type("et_pwd", "second123");
        host.tap("btn_confirm");
        // Polls up to 100 times at 100 ms, about ten seconds, until the reset screen closes; the
        // dump in the next assert shows the screen if it never does.
        for (int i = 0; i < 100 && host.top() instanceof ForgetPwdActivity; i++) host.waitMs(100);
        assertTrue(host.dump(), host.top() instanceof LoginActivity);
        Accounts.loginHere(host, phone, "second123");
    }
}
