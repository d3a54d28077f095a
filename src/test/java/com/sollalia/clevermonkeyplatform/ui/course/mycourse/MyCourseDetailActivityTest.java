/*
 * Signs in as the LUCY account and walks the My course tab: first the all-courses list, then one
 * bought course's study page, where tapping a lesson plays it in the embedded player.
 */
package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.course.AllCourseActivity;
import com.sollalia.clevermonkeyplatform.ui.course.CourseSteps;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCourseDetailActivityTest {
    /** The "all" entry on the My course tab lists every course the user bought. */
    @Test
    public void allMyCourses() {
        Host host = CourseSteps.startAs(CourseSteps.LUCY, CourseSteps.LUCY_PASSWORD);
        host.tap("我的课程");
        host.tap("tv_all");
        assertTrue(host.top() instanceof AllCourseActivity);
        host.waitFor("A-Level Physics Live");
        assertNotNull(host.find("IGCSE Mathematics"));
        // Classroom Management is a home-page course but not one LUCY bought, so its absence shows
        // the list keeps to purchases.
        assertNull(host.find("Classroom Management"));
    }

    /** A bought course's study page lists its lessons; a recorded lesson plays in the page. */
    @Test
    public void studyPage() {
        Host host = CourseSteps.startAs(CourseSteps.LUCY, CourseSteps.LUCY_PASSWORD);
        host.tap("我的课程");
        host.tap("tv_all");
        host.waitFor("IGCSE Mathematics");
        host.tap("IGCSE Mathematics");
        assertTrue(host.top() instanceof MyCourseDetailActivity);
        host.waitFor("Functions");
        host.tap("Functions");
        // Playing replaces the cover image, so mIv must be gone once the lesson is tapped.
        assertNull(host.find("mIv"));
        SuperPlayerView player = (SuperPlayerView) host.find("superVodPlayerView");
        // The player must hold the video file of the Functions lesson, not merely be present, so
        // the check compares its file id.
        assertEquals("5285890781763144366", player.getPlayerModel().videoId.fileId);
    }
}
