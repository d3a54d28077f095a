package com.sollalia.clevermonkeyplatform.ui.school;

import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolSearchFragmentTest {
    @Test
    public void open() {
        Host host = Host.start();
        host.open(SchoolActivity.class);
        host.waitMs(2000);
        System.out.println(host.dump());
    }
}
