/*
 * Tests a school's introduction page, opened by tapping the school's name on the home screen. text
 * reads a TextView by id, heart reports which mipmap the collect icon was built from, and open
 * taps a name, checks the screen and waits for the name on the new page. The collect test reopens
 * the page after each toggle to read the state back.
 */
package com.sollalia.clevermonkeyplatform.ui.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.home.HomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolIntroduceActivityTest {

    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    static int heart(Host host) {
        // Robolectric's shadow gives the resource id the drawable was created from, so it can be
        // compared with the R.mipmap ids.
        return shadowOf(((ImageView) host.find("img_collect")).getDrawable()).getCreatedFromResId();
    }

    static void open(Host host, String school) {
        host.tap(school);
        assertTrue(host.top() instanceof SchoolIntroduceActivity);
        // The page fills in after the server answers, and waiting for the name keeps the field
        // reads from running ahead of it.
        host.waitFor(school);
    }

    /** A recommended school's introduction, from the server's record. */
    @Test
    public void introduction() {
        Host host = HomeFragmentTest.home();
        open(host, "Maple International School");
        assertEquals("88 Maple Ave, New York", text(host, "tv_address"));
        assertEquals("1998", text(host, "tv_year"));
        assertEquals("35%", text(host, "tv_proportion"));
        assertEquals("6-18", text(host, "tv_age"));
        assertEquals("28000", text(host, "tv_tuition"));
        assertEquals("+1 212 555 0103", text(host, "tv_contact_information"));
    }

    /** Collect the school on its page; it shows collected when opened again; uncollect it. */
    @Test
    public void collectOnIntroduction() {
        Host host = Accounts.startLoggedIn();
        // Once logged in, the home list loads later, so the name is awaited before open taps it.
        host.waitFor("Bayview Academy");
        open(host, "Bayview Academy");
        assertEquals(R.mipmap.uncollet, heart(host));
        host.tap("img_collect");
        // Gives the collect request time to finish before leaving, so the reopened page shows what
        // was kept.
        host.waitMs(500);
        host.back();
        open(host, "Bayview Academy");
        assertEquals(R.mipmap.collected, heart(host));
        host.tap("img_collect");
        host.waitMs(500);
        host.back();
        open(host, "Bayview Academy");
        assertEquals(R.mipmap.uncollet, heart(host));
    }
}
