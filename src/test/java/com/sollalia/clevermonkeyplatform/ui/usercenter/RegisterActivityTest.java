/*
 * Accepts the first-launch terms and registers a new e-mail account from the login screen. It
 * checks that registration ends back on the login screen with a token already stored, then logs in
 * with the same address and password.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /** Register an e-mail address with the code the server sends it and a password; the new account logs in. */
    @Test
    public void registerThenLogin() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        host.open(LoginActivity.class);
        // nanoTime makes each run's address different, so registration never reuses an address
        // from an earlier run.
        String mail = "u" + System.nanoTime() + "@mail.example";
        Accounts.register(host, mail, "pass1234");
        assertTrue(host.top() instanceof LoginActivity);
        assertFalse(host.top().getSharedPreferences("CLEAVER_MONKEY", 0).getString("token", "").isEmpty());
        Accounts.loginHere(host, mail, "pass1234");
    }
}
