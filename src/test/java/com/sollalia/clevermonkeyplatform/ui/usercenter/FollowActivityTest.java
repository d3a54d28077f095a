/*
 * Logs in as a second test account and opens course 34's detail screen directly by intent extra.
 * It collects the course, then checks that the collected-courses list reached from the My tab
 * shows it.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {

    /** A course collected on its page shows among my collected courses. */
    @Test
    public void collectedCourses() {
        Host host = MyFragmentTest.loggedInOnMyTab("13800138104", "小强");
        host.open(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivityNewActivity.class).putExtra("courseId", "34"));
        // Fixed waits rather than waitFor: 1500 ms for the page to load before the collect tap,
        // 500 ms for the collect call before going back.
        host.waitMs(1500);
        host.tap("ll_collect");
        host.waitMs(500);
        host.back();
        host.tap("my_collect");
        assertTrue(host.top() instanceof FollowActivity);
        host.waitFor("Classroom Management");
    }
}
