/*
 * Opens both promotional pages from the home screen and checks each page's title, returning to
 * MainActivity between them.
 */
package com.sollalia.clevermonkeyplatform.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudClassActivityTest {

    /** The cloud-class and education-elite pages: a title, a banner and Back. */
    @Test
    public void promoPages() {
        Host host = HomeFragmentTest.home();
        host.tap("ll_mini_course");
        assertTrue(host.top() instanceof CloudClassActivity);
        assertEquals("灵猴云课", ((TextView) host.find("tv_title")).getText().toString());
        // Back has to land on MainActivity, because the second page is reached through a home tile
        // that is not on the cloud-class page.
        host.tap("iv_back");
        assertTrue(host.top() instanceof MainActivity);
        host.tap("ll_teacher_employee");
        assertTrue(host.top() instanceof EducationEliteActivity);
        assertEquals("教育英才", ((TextView) host.find("tv_title")).getText().toString());
    }
}
