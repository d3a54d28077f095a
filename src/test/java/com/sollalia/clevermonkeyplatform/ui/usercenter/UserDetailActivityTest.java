/*
 * Robolectric tests of the profile screen and the two-step phone change, driven through Host by
 * view id or shown text. Each test starts logged in on the My tab and opens the profile with
 * my_user. Uploads, sent codes and saves are waited out with waitMs or a polling loop before
 * anything is asserted, so the order of taps and waits matters.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.host.Photos;
import com.sollalia.clevermonkeyplatform.host.StandIn;
import com.sollalia.clevermonkeyplatform.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    /**
     * Reads a view's text by id; the cast throws ClassCastException if the view is not a TextView.
     */
    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Edit the profile (new avatar uploaded, nickname, gender, intro); the My tab and the profile show it. */
    @Test
    public void editProfile() throws Exception {
        Photos.onDevice(1);
        Host host = MyFragmentTest.loggedInOnMyTab("13800138101", "小华");
        host.tap("my_user");
        assertTrue(host.top() instanceof UserDetailActivity);
        host.tap("head_img");
        host.tap("mis_image");
        // The dump is the failure message, so a wrong top screen shows what was on display;
        // picking the one photo must return to the profile.
        assertTrue(host.dump(), host.top() instanceof UserDetailActivity);
        host.waitMs(1500);
        host.type("et_nickname", "华华");
        host.tap("cb_secret");
        host.type("et_introduce", "准备考A-Level");
        host.tap("tv_ok");
        // Polls up to 50 times at 100 ms, about 5 seconds, and stops as soon as saving has brought
        // MainActivity back on top.
        for (int i = 0; i < 50 && !(host.top() instanceof MainActivity); i++) host.waitMs(100);
        assertTrue(host.dump(), host.top() instanceof MainActivity);
        host.waitFor("华华");
        // The saved head image URL must hold the upload path, so the new avatar was uploaded
        // before the profile was saved.
        assertTrue(ConstantSP.getHeadImgUrl(), ConstantSP.getHeadImgUrl().contains("/files/upload_"));
        host.tap("my_user");
        // Reopening the profile must show the saved gender and intro, not only the nickname
        // already seen on the My tab.
        assertTrue(((RadioButton) host.find("cb_secret")).isChecked());
        assertEquals("准备考A-Level", text(host, "et_introduce"));
    }

    /** Change the bound phone: a code to the old one, then a code to the new one; the new phone logs in. */
    @Test
    public void changePhone() {
        Host host = MyFragmentTest.loggedInOnMyTab("13800138102", "小刚");
        host.tap("my_user");
        host.tap("tv_account");
        assertTrue(host.top() instanceof ModPhoneOldActivity);
        assertEquals("13800138102", text(host, "tv_old_account"));
        host.tap("btn_send");
        host.waitMs(500);
        // The code must be the one StandIn.code gives for the old number; the wait before it lets
        // the send finish.
        host.type("et_code", StandIn.code("13800138102"));
        host.tap("btn_next");
        assertTrue(host.top() instanceof ModPhoneNewActivity);
        host.type("et_new_account", "13900138102");
        host.tap("btn_send");
        host.waitMs(500);
        host.type("et_code", StandIn.code("13900138102"));
        host.tap("btn_next");
        host.waitMs(1000);
        assertFalse(host.top() instanceof ModPhoneNewActivity);
        // Logging in with the new number and password 123456 shows that the account moved to it.
        Accounts.login(host, "13900138102", "123456");
    }

    /** The code checks of the phone change: Next only after a code was sent and with six characters; Send needs 11. */
    @Test
    public void phoneCodeChecks() {
        Host host = MyFragmentTest.loggedInOnMyTab(Accounts.PHONE, "小明");
        host.tap("my_user");
        host.tap("tv_account");
        host.type("et_code", "123456");
        // A six-character code is not enough while Send has not been tapped.
        assertFalse("no code sent yet", host.find("btn_next").isEnabled());
        host.tap("btn_send");
        host.waitMs(500);
        // Five characters keep Next disabled, six enable it, and clearing the field disables it
        // again.
        host.type("et_code", "12345");
        assertFalse(host.find("btn_next").isEnabled());
        host.type("et_code", "123456");
        assertTrue(host.find("btn_next").isEnabled());
        host.type("et_code", "");
        assertFalse("code cleared", host.find("btn_next").isEnabled());
        host.type("et_code", "123456");
        host.tap("btn_next");
        // Ten digits keep Send disabled; eleven enable it.
        host.type("et_new_account", "1390013810");
        assertFalse(host.find("btn_send").isEnabled());
        host.type("et_new_account", "13900138109");
        assertTrue(host.find("btn_send").isEnabled());
    }
}
