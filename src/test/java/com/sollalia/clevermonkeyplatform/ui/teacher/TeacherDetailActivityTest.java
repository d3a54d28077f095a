/*
 * Checks the teacher detail screen three ways: opened directly by teacher id for the profile and
 * follow state, reached from the featured school for the course list, and followed then unfollowed
 * across repeated visits. The open helper is the shared entry: it starts the screen on top of
 * whatever the host shows, settles pending work and waits for the teacher's name, so callers can
 * look views up at once.
 */
package com.sollalia.clevermonkeyplatform.ui.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.sollalia.clevermonkeyplatform.ui.course.CourseSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeacherDetailActivityTest {
    /**
     * Returns the host it was given, so a call can chain straight into waitFor, as followTeacher
     * does.
     */
    private static Host open(Host host, long teacherId, String name) {
        TeacherDetailActivity.start(host.top(), teacherId);
        host.settle();
        host.waitFor(name);
        return host;
    }

    /** The teacher page shows the profile and, for a logged-in user, whether they follow. */
    @Test
    public void teacherProfile() {
        Host host = open(CourseSteps.startAs(CourseSteps.FRESH_PHONE, Accounts.PASSWORD), 7001, "王老师");
        assertEquals("St Oak College", ((TextView) host.find("org_name")).getText().toString());
        assertNotNull(host.find("MMath Cambridge, ten years teaching IGCSE."));
        assertNotNull(host.find("btn_follow"));
        // Follow state is read from which of the two buttons exists; a user who doesn't follow
        // teacher 7001 sees only btn_follow.
        assertNull(host.find("btn_unfollow"));
    }

    /** The teacher's courses are listed on her page (from the featured school), priced in the app's language, and open their detail. */
    @Test
    public void teacherCourses() {
        Host host = CourseSteps.startAs(CourseSteps.FRESH_PHONE, Accounts.PASSWORD);
        host.tap("ll_famous_school");
        host.tap("王芳");
        host.waitFor("IGCSE Mathematics");
        // A course the app lists elsewhere must be absent here, so the list holds only this
        // teacher's courses.
        assertNull(host.find("A-Level Physics Live"));
        // The host dump is the failure message, so a missing price prints the screen's contents.
        assertNotNull(host.dump(), host.find("49.00"));
        host.tap("IGCSE Mathematics");
        assertTrue(host.top() instanceof CourseDetailActivityNewActivity);
    }

    /** Follow and unfollow; the server keeps the state for the next visit. */
    @Test
    public void followTeacher() {
        Host host = open(CourseSteps.startAs(CourseSteps.FRESH_PHONE, Accounts.PASSWORD), 7003, "李老师");
        host.waitFor("btn_follow");
        host.tap("btn_follow");
        host.waitFor("btn_unfollow");
        host.back();
        open(host, 7003, "李老师").waitFor("btn_unfollow");
        host.tap("btn_unfollow");
        host.waitFor("btn_follow");
        host.back();
        open(host, 7003, "李老师").waitFor("btn_follow");
        assertNull(host.find("btn_unfollow"));
    }
}
