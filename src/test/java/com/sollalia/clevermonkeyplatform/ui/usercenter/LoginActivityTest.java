package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.host.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("CLEAVER_MONKEY", 0);

    private static Host loginScreen() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        host.open(LoginActivity.class);
        return host;
    }

    /** Log in with password: salt, double MD5, login/v2; the token is stored and the IM login done for the account. */
    @Test
    public void passwordLogin() {
        Accounts.startLoggedIn();
        assertFalse(TextUtils.isEmpty(sp.getString("token", "")));
        assertEquals("10001", sp.getString("TIMAccount", ""));
    }

    /** A wrong password is refused with the server's message; the screen stays and no token is stored. */
    @Test
    public void wrongPasswordRefused() {
        Host host = loginScreen();
        host.tap("tv_password");
        host.type("et_phone_email", Accounts.PHONE);
        host.type("et_pwd", "654321");
        ((CheckBox) host.find("cb_agree_xiyi")).setChecked(true);
        host.tap("btn_confirm");
        host.waitFor("密码错误");
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("", sp.getString("token", ""));
    }

    /** Log in with the phone and the code the server sends to it (read from its log, as the user reads the SMS). */
    @Test
    public void codeLogin() {
        Host host = loginScreen();
        host.type("et_phone", Accounts.PHONE);
        host.tap("btn_send");
        String code = StandIn.code(Accounts.PHONE);
        host.type("et_checkcode", code);
        ((CheckBox) host.find("cb_agree_xiyi")).setChecked(true);
        host.type("et_checkcode", "");
        assertFalse("code cleared", host.find("btn_confirm").isEnabled());
        host.type("et_checkcode", code);
        host.tap("btn_confirm");
        for (int i = 0; i < 100 && host.top() instanceof LoginActivity; i++) host.waitMs(100);
        assertFalse(host.dump(), host.top() instanceof LoginActivity);
        assertFalse(sp.getString("token", "").isEmpty());
        assertEquals(Accounts.PHONE, sp.getString("phone", ""));
    }

    /** Asking for a code with the phone field empty shows the hint under it; no code is sent. */
    @Test
    public void codeNeedsPhone() {
        Host host = loginScreen();
        host.type("et_phone", "");
        host.tap("btn_send");
        assertEquals(host.top().getString(R.string.enter_phone), ((TextView) host.find("tips_phone")).getText().toString());
    }

    /** A login on another device ends this session: the next call that needs it (collect a school) opens the login screen. */
    @Test
    public void loginElsewhereForcesRelogin() {
        Host host = Accounts.startLoggedIn();
        host.waitFor("St Oak College");
        host.tap("St Oak College");
        Accounts.loginElsewhere(host, Accounts.PHONE, Accounts.PASSWORD);
        host.tap("img_collect");
        for (int i = 0; i < 100 && !(host.top() instanceof LoginActivity); i++) host.waitMs(100);
        assertTrue(host.dump(), host.top() instanceof LoginActivity);
    }
}
