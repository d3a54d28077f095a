/*
 * Drives a one-to-one booking through the app under Robolectric. It goes from the A Level page
 * into the one-to-one course detail, then through the phone-code dialog, first with a wrong code
 * and then with the right one.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.host.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FamousTeachersOneToOneCourseDetailActivityTest {
    /** Book a one-to-one course with the code sent to the phone; a wrong code books nothing. */
    @Test
    public void bookWithCode() {
        Host host = CourseSteps.start();
        host.tap("ll_student_course");
        host.waitFor("A Level one to one");
        host.tap("A Level one to one");
        assertTrue(host.top() instanceof FamousTeachersOneToOneCourseDetailActivity);
        host.waitFor("One-to-one tutoring");
        host.tap("btn_commit");
        host.type("et_phone_email", "13911112222");
        host.tap("btn_send");
        String code = StandIn.code("13911112222");
        // Picks a code that can never equal the real one: if the real code is 000000 it types
        // 111111, otherwise 000000, so the error path is always taken before the correct code is
        // entered.
        host.type("et_checkcode", code.equals("000000") ? "111111" : "000000");
        host.tap("btn_confirm");
        host.waitFor("验证码错误");
        host.type("et_checkcode", code);
        host.tap("btn_confirm");
        host.waitFor("已预约");
        assertEquals("已预约", ((TextView) host.find("btn_commit")).getText().toString());
    }
}
