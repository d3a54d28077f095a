package com.sollalia.clevermonkeyplatform.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** A1: the agreement shows on first launch; accepting needs the box checked; then the three tabs show. */
    @Test
    public void firstLaunchAgreementThenTabs() {
        Host host = Host.start();
        assertTrue(host.top() instanceof MainActivity);
        host.tap("common_positive");
        assertNotNull("unchecked: the dialog stays", host.find("common_positive"));
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        assertNull(host.find("common_positive"));
        assertNotNull(host.find(app.getString(R.string.home)));
        assertNotNull(host.find(app.getString(R.string.mycourse)));
        assertNotNull(host.find(app.getString(R.string.my)));
    }

    /** A1: declining, or Back on the agreement, closes the app. */
    @Test
    public void decliningClosesApp() {
        Host host = Host.start();
        host.tap("common_negative");
        assertTrue(host.closed());
        host = Host.start();
        host.back();
        assertTrue(host.closed());
    }

    /** A13: the first Back only warns, a second one within two seconds exits. */
    @Test
    public void doubleBackExits() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
        host.back();
        assertTrue(host.closed());
    }
}
