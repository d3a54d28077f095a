package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertFalse;

import android.text.TextUtils;

import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /** A6: log in with password: salt, double MD5, login/v2; the token is stored. */
    @Test
    public void passwordLogin() {
        Host host = Accounts.startLoggedIn();
        assertFalse(TextUtils.isEmpty(host.top().getSharedPreferences("CLEAVER_MONKEY", 0).getString("token", "")));
    }
}
