package com.sollalia.clevermonkeyplatform.ui.course.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.tic.Lucy;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCourseDetailPlaybackTest {
    /** Lucy on the study page of one of her courses, opened from My course. */
    private static Host studyPage(String tab, String course, String lesson) {
        Host host = Lucy.start();
        host.tap("我的课程");
        host.tap(tab);
        host.waitFor(course);
        host.tap(course);
        host.waitFor(lesson);
        assertTrue(host.top() instanceof MyCourseDetailActivity);
        return host;
    }

    private static void assertPlays(Host host, String fileId, String title) {
        SuperPlayerView player = (SuperPlayerView) host.find("superVodPlayerView");
        assertEquals(fileId, player.getPlayerModel().videoId.fileId);
        assertEquals(title, player.getPlayerModel().title);
        assertEquals(1, player.getPlayState());
        assertNull(host.find("mIv"));
    }

    /** Play a recorded lesson of a recorded course: the player takes the cover's place with the lesson's video. */
    @Test
    public void playRecordedLesson() {
        Host host = studyPage("录播课", "IGCSE Mathematics", "Functions");
        host.tap("Functions");
        assertPlays(host, "5285890781763144366", "函数");
    }

    /** Replay the recording of last week's live lesson from the live course's study page. */
    @Test
    public void replayLiveLesson() {
        Host host = studyPage("全部", "A-Level Physics Live", "Newton's laws");
        host.tap("Newton's laws");
        assertPlays(host, "5285890781763144368", "牛顿定律");
    }
}
