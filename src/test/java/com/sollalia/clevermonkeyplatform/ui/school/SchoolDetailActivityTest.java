/*
 * Tests the featured school's detail page, reached from the home screen's famous-school entry.
 * Each test goes through open, which taps the entry, checks the screen and waits for the school
 * name. The follow and rating tests then reopen the page the same way to check what the server
 * kept.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.home.HomeFragmentTest;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolDetailActivityTest {

    /**
     * Expects a host on the screen that holds the famous-school entry. It returns that host with
     * the detail page on top and the school name shown.
     */
    static Host open(Host host) {
        host.tap("ll_famous_school");
        assertTrue(host.top() instanceof SchoolDetailActivity);
        host.waitFor("school_name");
        return host;
    }

    /** The featured school (found by its encrypted id) with its info, teacher and course tabs. */
    @Test
    public void featuredSchool() {
        Host host = open(HomeFragmentTest.home());
        assertEquals("St Oak College", ((TextView) host.find("school_name")).getText().toString());
        assertNotNull(host.find("St Oak College is a historic boarding school offering A-Levels."));
        host.tap("师资");
        host.waitFor("John Smith");
        host.tap("课程");
        host.waitFor("IGCSE Mathematics");
        // The course tab lists only this school's courses, so a course that is not its own is
        // absent.
        assertNull(host.find("Parenting Basics"));
    }

    /** Follow the featured school, seen followed when opened again, then unfollow. */
    @Test
    public void followSchool() {
        Host host = open(Accounts.startLoggedIn());
        host.tap("btn_follow");
        // Going back and reopening reads the follow state from a new page rather than from the
        // button just toggled.
        host.waitFor("btn_unfollow");
        host.back();
        open(host);
        assertNotNull(host.find("btn_unfollow"));
        host.tap("btn_unfollow");
        host.waitFor("btn_follow");
        host.back();
        open(host);
        assertNull(host.find("btn_unfollow"));
    }

    /** Rate the school; the server averages the new scores into the ones shown, each beside its own bar. */
    @Test
    public void rateSchool() {
        Host host = open(Accounts.startLoggedIn());
        assertEquals("4.7", ((TextView) host.find("rating_value")).getText().toString());
        host.tap("ll_rate");
        // All three bars are set to 1 first; the next line raises the teacher bar to 3.
        // Environment and the other bar are therefore sent as 1, and teacher as 3.
        for (String bar : new String[]{"rating_env", "rating_up", "rating_teacher"}) ((ScaleRatingBar) host.find(bar)).setRating(1);
        ((ScaleRatingBar) host.find("rating_teacher")).setRating(3);
        host.tap("evaluate");
        host.waitFor("感谢您的评分");
        // Waits past the thanks message before leaving the page.
        host.waitMs(1600);
        host.back();
        open(host);
        // After the new scores, the server's overall value shown drops from 4.7 to 3.2.
        assertEquals("3.2", ((TextView) host.find("rating_value")).getText().toString());
        host.tap("ll_rate");
        // Each aspect shows its own averaged score beside its bar: environment 3.0, teacher 4.0.
        assertEquals("3.0", ((TextView) host.find("school_env")).getText().toString());
        assertEquals("4.0", ((TextView) host.find("school_teacher")).getText().toString());
    }
}
