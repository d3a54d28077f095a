/*
 * Books an elite-school consultation. From the course start screen it opens the booking page,
 * enters a phone number, asks for a code, types the code in and confirms, then waits for the
 * success text.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.host.StandIn;
import com.sollalia.clevermonkeyplatform.ui.course.CourseSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkToEliteSchoolActivityTest {
    /** Book an elite-school consultation with a phone number and the code sent to it. */
    @Test
    public void bookConsultation() {
        Host host = CourseSteps.start();
        host.tap("ll_teacher_course");
        assertTrue(host.top() instanceof LinkToEliteSchoolActivity);
        host.tap("btn");
        host.type("et_phone_email", "13922223333");
        host.tap("btn_send");
        // The code is looked up for the same number typed above.
        host.type("et_checkcode", StandIn.code("13922223333"));
        host.tap("btn_confirm");
        host.waitFor("预约成功");
    }
}
