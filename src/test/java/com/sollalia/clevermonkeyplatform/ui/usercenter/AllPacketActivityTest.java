/*
 * Goes from the home screen's guide entry to the package list, opens one package by its visible
 * name and checks that the package screen's title shows that same name, which ties list entry to
 * detail page.
 */
package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.home.HomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllPacketActivityTest {

    /** The course packages and one package's page. */
    @Test
    public void packages() {
        Host host = HomeFragmentTest.home();
        host.tap("ll_university_guide");
        assertTrue(host.top() instanceof AllPacketActivity);
        host.tap("走遍世界");
        assertTrue(host.top() instanceof PacketActivity);
        assertEquals("走遍世界", ((TextView) host.find("tv_title")).getText().toString());
    }
}
