package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /** A11: log out in the My tab: the logout broadcast's receiver clears the login, keeps the accepted terms and opens the login screen. */
    @Test
    public void logout() {
        Host host = Accounts.startLoggedIn();
        host.tap(host.top().getString(R.string.my));
        host.tap("my_logout");
        assertTrue(host.dump(), host.top() instanceof LoginActivity);
        SharedPreferences sp = host.top().getSharedPreferences("CLEAVER_MONKEY", 0);
        assertEquals("", sp.getString("token", ""));
        assertEquals("1", sp.getString("promiss", ""));
    }
}
