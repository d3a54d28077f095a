package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertNotNull;

import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopTeachCouresActivityTest {
    /** The student-course page lists courses; a level chosen in the popup narrows them to its first tag. */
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

    /** Choosing a level again starts at its first tag: a tag picked there before can be picked again and narrows the list. */
    @Test
    public void levelAgainResetsTags() {
        Host host = CourseSteps.start();
        host.tap("ll_parent_course");
        host.waitFor("Primary Chinese");
        host.tap("tv_level");
        host.tap("IGCSE");
        host.waitFor("IGCSE Mathematics");
        host.tap("英语");
        CourseSteps.waitGone(host, "IGCSE Mathematics");
        host.tap("tv_level");
        host.tap("A-Level");
        host.waitFor("A-Level Physics Live");
        host.tap("tv_level");
        host.tap("IGCSE");
        host.waitFor("IGCSE Mathematics");
        host.tap("英语");
        CourseSteps.waitGone(host, "IGCSE Mathematics");
    }
}
