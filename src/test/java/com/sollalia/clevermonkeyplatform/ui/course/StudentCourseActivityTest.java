package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentCourseActivityTest {
    /** With no recorded courses, "choose a course" on the My course tab opens the student courses. */
    @Test
    public void chooseCourseFromEmptyMyCourses() {
        Host host = CourseSteps.startAs(CourseSteps.FRESH_PHONE, Accounts.PASSWORD);
        host.tap("我的课程");
        host.waitFor("去选课");
        host.tap("去选课");
        assertTrue(host.top() instanceof StudentCourseActivity);
        host.waitFor("IGCSE Mathematics");
        assertNotNull(host.find("A-Level Physics Live"));
    }

    /** A tag chosen on the filter screen comes back as the filter bar and narrows the list. */
    @Test
    public void filterByTag() {
        Host host = CourseSteps.start();
        StudentCourseActivity.start(host.top(), 1);
        host.settle();
        host.waitFor("A-Level Physics Live");
        host.tap("iv_nav");
        assertTrue(host.top() instanceof CourseSingleFilterActivity);
        host.tap("数学");
        assertTrue(host.top() instanceof StudentCourseActivity);
        assertEquals("IGCSE - 数学", ((TextView) host.find("tv_filter")).getText().toString());
        CourseSteps.waitGone(host, "A-Level Physics Live");
        assertNotNull(host.find("IGCSE Mathematics"));
    }
}
