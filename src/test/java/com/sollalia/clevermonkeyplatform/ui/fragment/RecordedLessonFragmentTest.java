/*
 * Checks the recorded-lesson page of the My course tab for the LUCY account, once in the default
 * locale and once under a Simplified Chinese configuration, where the course title and the
 * last-studied line change language.
 */
package com.sollalia.clevermonkeyplatform.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.course.CourseSteps;
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RecordedLessonFragmentTest {
    /** The recorded-lesson page of the My course tab lists the bought recorded course and opens it. */
    @Test
    public void recordedCourses() {
        Host host = CourseSteps.startAs(CourseSteps.LUCY, CourseSteps.LUCY_PASSWORD);
        host.tap("我的课程");
        host.tap("录播课");
        host.waitFor("IGCSE Mathematics");
        // Only the label prefix is matched here, so the lesson named after it does not matter in
        // the default locale.
        assertNotNull(host.find("上次学习："));
        host.tap("IGCSE Mathematics");
        assertTrue(host.top() instanceof MyCourseDetailActivity);
    }

    /** In Chinese the last-studied line names the lesson in Chinese. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void lastLessonInChinese() {
        Host host = CourseSteps.startAs(CourseSteps.LUCY, CourseSteps.LUCY_PASSWORD);
        host.tap("我的课程");
        host.tap("录播课");
        // Under zh-rCN the course title itself is localized, so the Chinese title is awaited
        // instead of IGCSE Mathematics.
        host.waitFor("IGCSE数学精讲");
        // The view dump is the failure message, so a missing line prints the whole view tree for
        // diagnosis.
        assertNotNull(host.dump(), host.find("上次学习：方程与不等式"));
    }
}
