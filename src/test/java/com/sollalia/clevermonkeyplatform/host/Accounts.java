package com.sollalia.clevermonkeyplatform.host;

import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;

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
        host.tap("tv_password");
        host.type("et_phone_email", account);
        host.type("et_pwd", password);
        ((CheckBox) host.find("cb_agree_xiyi")).setChecked(true);
        host.tap("btn_confirm");
        for (int i = 0; i < 100 && host.top() instanceof LoginActivity; i++) host.waitMs(100);
        assertFalse("still on the login screen\n" + host.dump(), host.top() instanceof LoginActivity);
    }
}
