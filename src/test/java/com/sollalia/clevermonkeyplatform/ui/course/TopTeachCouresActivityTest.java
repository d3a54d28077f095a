package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertNotNull;

import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopTeachCouresActivityTest {
    /** C1: the student-course page lists courses; a level chosen in the popup narrows them to its first tag. */
    @Test
    public void levelNarrowsCourses() {
        Host host = CourseSteps.start();
        host.tap("ll_parent_course");
        host.waitFor("Primary Chinese");
        host.tap("tv_level");
        host.tap("IGCSE");
        assertNotNull(host.find("英语"));
        CourseSteps.waitGone(host, "Primary Chinese");
        assertNotNull(host.find("IGCSE Mathematics"));
        host.tap("IGCSE Mathematics");
        host.waitFor("tv_course_name");
    }
}
