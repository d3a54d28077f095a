package com.sollalia.clevermonkeyplatform.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** A1: the agreement shows on first launch; accepting needs the box checked; then the three tabs show. */
    @Test
    public void firstLaunchAgreementThenTabs() {
        Host host = Host.start();
        assertTrue(host.top() instanceof MainActivity);
        assertNotNull(host.find("agree"));
        host.tap("agree");
        assertNotNull("unchecked: dialog stays", host.find("agree"));
        CheckBox box = (CheckBox) host.find("checkbox");
        box.setChecked(true);
        host.tap("agree");
        assertNull(host.find("agree"));
        assertNotNull(host.find("Home"));
        assertNotNull(host.find("My course"));
        assertNotNull(host.find("My"));
    }

    /** A1: Back on the agreement closes the app. */
    @Test
    public void backOnAgreementClosesApp() {
        Host host = Host.start();
        host.back();
        assertTrue(host.closed());
    }

    /** A13: the first Back only warns, a second one within two seconds exits. */
    @Test
    public void doubleBackExits() {
        Host host = Host.start();
        ((CheckBox) host.find("checkbox")).setChecked(true);
        host.tap("agree");
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
        host.back();
        assertTrue(host.closed());
    }
}
