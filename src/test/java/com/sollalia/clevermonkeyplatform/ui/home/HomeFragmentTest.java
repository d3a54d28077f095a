package com.sollalia.clevermonkeyplatform.ui.home;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolIntroduceActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /** A12: without login a school from the home list opens 8 times; the 9th time the login screen opens instead. */
    @Test
    public void anonymousVisitQuota() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        host.waitFor("St Oak College");
        for (int i = 0; i < 8; i++) {
            host.tap("St Oak College");
            assertTrue("visit " + (i + 1) + "\n" + host.dump(), host.top() instanceof SchoolIntroduceActivity);
            for (int k = 0; k < 5 && host.top() instanceof SchoolIntroduceActivity; k++) host.back();
        }
        host.tap("St Oak College");
        assertTrue(host.dump(), host.top() instanceof LoginActivity);
    }
}
