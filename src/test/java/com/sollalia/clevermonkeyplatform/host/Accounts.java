package com.sollalia.clevermonkeyplatform.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.lanlador.base.http.ResultObj;
import com.sollalia.clevermonkeyplatform.bean.Salt;
import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.sollalia.clevermonkeyplatform.mvp.login.LoginModel;
import com.sollalia.clevermonkeyplatform.mvp.salt.SaltModel;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.RegisterActivity;
import com.sollalia.clevermonkeyplatform.utils.MD5Utils;

/** Test helper: logs in through the app's own login screen. */
public final class Accounts {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    private Accounts() {
    }

    /** Starts the app, accepts the agreement and logs in with the seed account. */
    public static Host startLoggedIn() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        login(host, PHONE, PASSWORD);
        return host;
    }

    public static void login(Host host, String account, String password) {
        host.open(LoginActivity.class);
        loginHere(host, account, password);
    }

    /** On the login screen shown: logs in with password; the screen closes. */
    public static void loginHere(Host host, String account, String password) {
        android.app.Activity screen = host.top();
        host.tap("tv_password");
        host.type("et_phone_email", account);
        host.type("et_pwd", password);
        ((CheckBox) host.find("cb_agree_xiyi")).setChecked(true);
        host.tap("btn_confirm");
        for (int i = 0; i < 100 && host.top() == screen; i++) host.waitMs(100);
        assertTrue("still on the login screen\n" + host.dump(), screen.isFinishing());
    }

    /** A phone number no account has yet. */
    public static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    /** From the login screen (its password tab): registers the account with the code the server sends it; the register screen closes. */
    public static void register(Host host, String account, String password) {
        host.tap("tv_password");
        host.tap("to_regist");
        host.type("et_phone_email", account);
        host.tap("btn_send");
        host.type("et_checkcode", StandIn.code(account));
        host.type("et_pwd", password);
        ((CheckBox) host.find("cb_agree_xiyi")).setChecked(true);
        host.tap("btn_confirm");
        for (int i = 0; i < 100 && host.top() instanceof RegisterActivity; i++) host.waitMs(100);
        assertFalse("still on the register screen\n" + host.dump(), host.top() instanceof RegisterActivity);
    }

    /** Another device logs in with this account, through the app's own salt and login calls; earlier tokens stop working. */
    public static void loginElsewhere(Host host, String account, String password) {
        Answer<ResultObj<Salt>> salt = new Answer<>();
        new SaltModel().getSaltLogin(account, salt);
        Salt s = salt.await(host).result.getData();
        Answer<ResultObj<TokenBean>> login = new Answer<>();
        new LoginModel().login(account, MD5Utils.Md5Pwd(MD5Utils.Md5Pwd(password, s.getOldSlat()), s.getNewSlat()), login);
        assertEquals("success", login.await(host).branch);
    }
}
