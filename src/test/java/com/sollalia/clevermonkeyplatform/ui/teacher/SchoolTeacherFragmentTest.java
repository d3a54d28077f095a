/*
 * Starts logged in on a fresh phone and taps the featured-school entry to check that the school's
 * teacher list shows two teachers. It then taps one teacher and expects the teacher detail screen
 * showing that teacher's own text.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.course.CourseSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolTeacherFragmentTest {
    /** The featured school's page lists its teachers; one opens the teacher's page. */
    @Test
    public void schoolTeachers() {
        Host host = CourseSteps.startAs(CourseSteps.FRESH_PHONE, Accounts.PASSWORD);
        host.tap("ll_famous_school");
        // The find below runs only after this wait, so the second name is checked against a list
        // that already shows John Smith.
        host.waitFor("John Smith");
        assertNotNull(host.find("王芳"));
        host.tap("John Smith");
        assertTrue(host.top() instanceof TeacherDetailActivity);
        host.waitFor("Mr Smith");
    }
}
