/*
 * Opens the recommended-course list from the home page's more link and follows one entry to its
 * course detail page.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendedCourseActivityTest {
    /** The "more" link on the home page lists the recommended courses only; one opens its detail. */
    @Test
    public void recommendedCourses() {
        Host host = CourseSteps.start();
        host.tap("tv_more_course");
        assertTrue(host.top() instanceof RecommendedCourseActivity);
        host.waitFor("Classroom Management");
        // Primary Chinese is listed on the parent-course page in other tests, so its absence here
        // shows this page keeps to recommended courses.
        assertNull(host.find("Primary Chinese"));
        host.tap("Parenting Basics");
        assertTrue(host.top() instanceof CourseDetailActivityNewActivity);
        host.waitFor("免费");
    }
}
