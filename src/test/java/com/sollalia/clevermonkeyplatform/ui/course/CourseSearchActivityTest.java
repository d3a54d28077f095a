/*
 * Covers the course search screen, reached from the parent-course list, where the iv_collect view
 * opens the screen and then acts as its search button. One test checks hot words, results, history
 * and the suggestions block. The other checks the empty-keyword prompt and a search with no match.
 */
package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseSearchActivityTest {
    /**
     * The same iv_collect id opens search from the list and, inside the search screen, submits the
     * query.
     */
    private Host openSearch() {
        Host host = CourseSteps.start();
        host.tap("ll_parent_course");
        host.tap("iv_collect");
        assertTrue(host.top() instanceof CourseSearchActivity);
        return host;
    }

    /** Hot words show; a search lists its courses, joins the history and shows "you might like". */
    @Test
    public void searchCourses() {
        Host host = openSearch();
        host.waitFor("家庭教育");
        host.type("et_search_content", "Physics");
        // Submitting with the keyboard's enter key runs the search like the search button.
        host.enter("et_search_content");
        host.waitFor("tv_price");
        assertNotNull(host.find("A-Level Physics Live"));
        assertNotNull(host.find("历史搜索"));
        assertNotNull(host.find("Physics"));
        assertNotNull(host.find("猜你喜欢"));
        host.tap("tv_price");
        assertTrue(host.top() instanceof CourseDetailActivityNewActivity);
    }

    /** An empty box searches nothing; a search with no match shows "no results" and none of the earlier ones. */
    @Test
    public void emptySearch() {
        Host host = openSearch();
        // An empty box only shows the prompt and creates no results list.
        host.enter("et_search_content");
        assertNotNull(host.find("请先输入关键词"));
        assertNull(host.find("rv_results"));
        host.type("et_search_content", "IGCSE");
        host.tap("iv_collect");
        host.waitFor("tv_price");
        host.type("et_search_content", "zzzz");
        host.tap("iv_collect");
        host.waitFor("没有搜索结果");
        // The short wait lets the list drop the earlier IGCSE rows before its children are counted
        // as zero.
        host.waitMs(200);
        assertEquals(0, ((RecyclerView) host.find("rv_results")).getChildCount());
    }
}
