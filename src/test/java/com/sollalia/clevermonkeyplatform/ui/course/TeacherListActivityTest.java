/*
 * Reaches the teacher list from the A Level student-course page and checks both its filtering and
 * the profile a teacher row opens. Both tests share one navigation helper, so a change to the path
 * needs only one edit.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.teacher.ForeignTeacherDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeacherListActivityTest {
    private Host openList() {
        Host host = CourseSteps.start();
        host.tap("ll_student_course");
        host.waitFor("Emma");
        host.tap("tv_more");
        assertTrue(host.top() instanceof TeacherListActivity);
        // The list page loads on its own, so Emma is awaited again. Returning earlier would let
        // callers' null checks pass only because nothing had loaded yet.
        host.waitFor("Emma");
        return host;
    }

    /** The "more" link on the A Level page lists the foreign teachers of that category only. */
    @Test
    public void teachersOfCategory() {
        Host host = openList();
        // Daniel and Sophie must be absent, which shows the list is narrowed to the A Level
        // category rather than listing every teacher.
        assertNull(host.find("Daniel"));
        assertNull(host.find("Sophie"));
    }

    /** A foreign teacher's profile. */
    @Test
    public void foreignTeacherProfile() {
        Host host = openList();
        host.tap("Emma");
        assertTrue(host.top() instanceof ForeignTeacherDetailActivity);
        assertNotNull(host.find("University of Oxford"));
        assertNotNull(host.find("Hello, I'm Emma."));
        assertNotNull(host.find("Emma has taught A Level maths for eight years."));
    }
}
