package com.sollalia.clevermonkeyplatform.ui.course;

import static org.junit.Assert.assertNull;

import android.widget.CheckBox;

import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;

/** Test helper for the course and teacher screens: starting the app, accounts, waiting for a view to go. */
public final class CourseSteps {
    /** A seed account that has bought nothing, kept for these tests. */
    public static final String FRESH_PHONE = "13700137000";
    public static final String LUCY = "lucy@mail.example";
    public static final String LUCY_PASSWORD = "abc12345";

    private CourseSteps() {
    }

    /** Starts the app and accepts the agreement. */
    public static Host start() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        return host;
    }

    public static Host startAs(String account, String password) {
        Host host = start();
        Accounts.login(host, account, password);
        return host;
    }

    public static void waitGone(Host host, String key) {
        for (int i = 0; i < 100 && host.find(key) != null; i++) host.waitMs(100);
        assertNull("still shown: " + key + "\n" + host.dump(), host.find(key));
    }
}
