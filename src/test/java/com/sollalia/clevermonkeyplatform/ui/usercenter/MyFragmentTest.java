package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.home.MainActivity;
import com.sollalia.clevermonkeyplatform.ui.order.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the app logged out, accepts the agreement and opens the My tab. */
    public static Host startOnMyTab() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.my));
        return host;
    }

    /** Logs in with this account from the My tab's login entry and waits for the nickname. */
    public static Host loggedInOnMyTab(String account, String nickname) {
        Host host = startOnMyTab();
        Accounts.login(host, account, "123456");
        host.waitFor(nickname);
        return host;
    }

    /** The logged-out My tab: a login entry and no logout; entries with the user's own data ask for login first. */
    @Test
    public void loggedOut() {
        Host host = startOnMyTab();
        assertEquals(app.getString(R.string.screens_login_register), ((TextView) host.find("my_nickname")).getText().toString());
        assertNull(host.find("my_logout"));
        host.tap("my_appointment");
        assertTrue(host.top() instanceof LoginActivity);
        host.back();
        host.tap("my_user");
        assertTrue(host.top() instanceof LoginActivity);
    }

    /**
     * Logged in, the tab shows the user's nickname. Logging out sends the logout broadcast, whose receiver clears
     * the login, keeps the accepted terms and opens the login screen; back on the tab, the login entry shows.
     */
    @Test
    public void loginThenLogout() {
        Host host = loggedInOnMyTab(Accounts.PHONE, "小明");
        host.tap("my_logout");
        assertTrue(host.dump(), host.top() instanceof LoginActivity);
        assertEquals("1", app.getSharedPreferences("CLEAVER_MONKEY", 0).getString("promiss", ""));
        while (!(host.top() instanceof MainActivity)) host.back();
        assertEquals(app.getString(R.string.screens_login_register), ((TextView) host.find("my_nickname")).getText().toString());
        assertEquals("", app.getSharedPreferences("CLEAVER_MONKEY", 0).getString("token", ""));
    }

    /** About us opens the service agreement. */
    @Test
    public void aboutUs() {
        Host host = startOnMyTab();
        host.tap("my_about_us");
        assertTrue(host.top() instanceof AboutUsActivity);
        host.tap("ll_service");
        assertTrue(host.dump(), host.top() instanceof AgreementActivity);
    }

    /** The orders entry opens my orders. */
    @Test
    public void myOrders() {
        Host host = loggedInOnMyTab(Accounts.PHONE, "小明");
        host.tap("my_order");
        assertTrue(host.dump(), host.top() instanceof MyOrderActivity);
    }

    /** The version check finds the newer published version. */
    @Test
    public void checkVersion() {
        Host host = startOnMyTab();
        host.tap("my_version");
        assertNotNull(host.waitFor(app.getString(R.string.screens_new_version, "1.1.0")));
    }

    /** Customer service dials the first number the server gives. */
    @Test
    public void callService() {
        Host host = startOnMyTab();
        host.tap("my_service_tel");
        String dialled = null;
        for (int i = 0; i < 50 && dialled == null; i++) {
            host.waitMs(100);
            for (String l : host.drainLog()) if (l.contains("android.intent.action.DIAL")) dialled = l;
        }
        assertNotNull(dialled);
        assertTrue(dialled, dialled.contains("tel:"));
    }

    /** After a login on another device, the My tab's user-info request is refused and opens the login screen. */
    @Test
    public void userInfoAfterLoginElsewhere() {
        Host host = Accounts.startLoggedIn();
        Accounts.loginElsewhere(host, Accounts.PHONE, Accounts.PASSWORD);
        host.tap(app.getString(R.string.my));
        for (int i = 0; i < 100 && !(host.top() instanceof LoginActivity); i++) host.waitMs(100);
        assertTrue(host.dump(), host.top() instanceof LoginActivity);
    }
}
