package com.sollalia.clevermonkeyplatform.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.GridView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.host.Photos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    /** In the image picker, marks the first count pictures and confirms. */
    private static void pick(Host host, int count) {
        GridView grid = (GridView) host.find("mis_image").getParent();
        for (int i = 0; i < count; i++) grid.performItemClick(grid.getChildAt(i), i, i);
        host.tap("mis_done");
    }

    /**
     * Taps the add tile (the cell handles its own tap; Host.tap would hand a tap in a grid to the grid's item
     * listener, which this grid has not).
     */
    private static void tapAddTile(Host host) {
        ((android.view.View) host.find("iv_photo").getParent()).performClick();
        host.settle();
    }

    private static Host open() {
        Host host = MyFragmentTest.loggedInOnMyTab(Accounts.PHONE, "小明");
        host.tap("my_suggestion");
        return host;
    }

    /** Send feedback with two photos; they are uploaded and the thanks dialog shows. */
    @Test
    public void sendFeedback() throws Exception {
        Photos.onDevice(2);
        Host host = open();
        host.type("et_introduce", "课程列表加载有点慢");
        assertEquals(Accounts.PHONE, ((android.widget.TextView) host.find("et_phone")).getText().toString());
        tapAddTile(host);
        pick(host, 2);
        host.waitMs(2000);
        host.tap("btn_commit");
        assertNotNull(host.waitFor(RuntimeEnvironment.getApplication().getString(R.string.thanks_callback)));
    }

    /** At most nine photos: the picker lets no more be marked, and with nine the add tile is gone. */
    @Test
    public void ninePhotosAtMost() throws Exception {
        Photos.onDevice(10);
        Host host = open();
        tapAddTile(host);
        GridView grid = (GridView) host.find("mis_image").getParent();
        for (int i = 0; i < 10; i++) grid.performItemClick(grid.getChildAt(i), i, i);
        assertNotNull(host.find("Done (9/9)"));
        host.tap("mis_done");
        GridView photos = (GridView) host.find("grid_photo");
        assertEquals(9, photos.getAdapter().getCount());
        host.waitMs(500);
        assertEquals(9, ((GridView) host.find("grid_photo")).getAdapter().getCount());
    }
}
