package com.sollalia.clevermonkeyplatform.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.constant.ConstantSP;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The agreement shows on first launch; accepting needs the box checked; then the three tabs show. */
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

    /** Declining, or Back on the agreement, closes the app. */
    @Test
    public void decliningClosesApp() {
        Host host = Host.start();
        host.tap("common_negative");
        assertTrue(host.closed());
        host = Host.start();
        host.back();
        assertTrue(host.closed());
    }

    /** The first Back only warns, a second one within two seconds exits. */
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

    private static Host startAccepted() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        return host;
    }

    /** At start the dictionary versions are checked and each file downloaded: the home banner, areas and course tags fill. */
    @Test
    public void startupSyncFillsBannerAreasAndTags() {
        GlobalField.all_images.clear();
        GlobalField.all_areas.clear();
        GlobalField.student_tags_new = new java.util.ArrayList<>();
        Host host = startAccepted();
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) host.find("banner")).getChildAt(0);
        for (int i = 0; i < 100 && banner.getAdapter().getCount() == 0; i++) host.waitMs(100);
        assertEquals("the three home banner images of the server", 3, banner.getAdapter().getCount());
        for (int i = 0; i < 50 && (GlobalField.all_areas.isEmpty() || GlobalField.student_tags_new.isEmpty()); i++) host.waitMs(100);
        assertEquals("China, United Kingdom, United States", 3, GlobalField.all_areas.size());
        assertFalse(GlobalField.student_tags_new.isEmpty());
    }

    /** The school filter dictionaries come from area3.db (copied to area.db): the home list tags a school by them. */
    @Test
    public void schoolFiltersTagTheHomeList() {
        startAccepted();
        GlobalField.all_properties.clear();
        Host host = Host.start();
        host.waitFor("St Oak College");
        assertNotNull("St Oak College is private", host.find("Private"));
        assertNotNull(host.find("Boarding"));
    }

    /** At start, when logged in, the profile is loaded: nickname and avatar are kept for the screens. */
    @Test
    public void profileLoadedAtStartWhenLoggedIn() {
        Accounts.startLoggedIn();
        SharedPreferences sp = app.getSharedPreferences("CLEAVER_MONKEY", 0);
        assertEquals("", sp.getString("nickname", ""));
        Host host = Host.start();
        for (int i = 0; i < 100 && sp.getString("nickname", "").isEmpty(); i++) host.waitMs(100);
        assertEquals("小明", sp.getString("nickname", ""));
        assertTrue(ConstantSP.getHeadImgUrl().endsWith("avatar_10001.png"));
    }
}
