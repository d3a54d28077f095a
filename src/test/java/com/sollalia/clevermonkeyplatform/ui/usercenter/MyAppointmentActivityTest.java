/*
 * Books an elite-school consultation while logged in, then checks that it appears in the
 * appointments list opened from the My tab.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.home.MainActivity;
import com.sollalia.clevermonkeyplatform.ui.school.LinkToEliteSchoolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppointmentActivityTest {

    /** A consultation booked while logged in shows among my appointments. */
    @Test
    public void myAppointments() {
        Host host = MyFragmentTest.loggedInOnMyTab("13800138104", "小强");
        host.open(LinkToEliteSchoolActivity.class);
        host.tap("btn");
        // The confirm label comes from the app's resources, so the tap matches the language the
        // app shows.
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.confirm));
        host.waitMs(1000);
        // Backs out at most five screens until the main screen is on top, so my_appointment is
        // found on the My tab.
        for (int i = 0; i < 5 && !(host.top() instanceof MainActivity); i++) host.back();
        host.tap("my_appointment");
        assertTrue(host.top() instanceof MyAppointmentActivity);
        host.waitFor("Elite school consultation");
    }
}
