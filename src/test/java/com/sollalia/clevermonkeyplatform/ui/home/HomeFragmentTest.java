package com.sollalia.clevermonkeyplatform.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sollalia.clevermonkeyplatform.bean.event.RefreshCouresListEvent;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.WebActivity;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.sollalia.clevermonkeyplatform.ui.school.ChooseNationActivity;
import com.sollalia.clevermonkeyplatform.ui.school.SchoolIntroduceActivity;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    public static Host home() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        host.waitFor("St Oak College");
        return host;
    }

    /** Taps the home banner's page at this position, as a user swipes to it and taps it. */
    static void tapBanner(Host host, int position) {
        ViewPager pager = (ViewPager) ((Banner) host.find("banner")).getChildAt(0);
        for (int i = 0; i < 100 && (pager.getAdapter() == null || pager.getAdapter().getCount() <= position); i++) host.waitMs(100);
        pager.setCurrentItem(position, false);
        host.settle();
        host.tap("banner");
    }

    /** The banner comes from the image dictionary; its pages open a course and a school. */
    @Test
    public void bannerOpensCourseAndSchool() {
        Host host = home();
        tapBanner(host, 0);
        assertTrue(host.top() instanceof CourseDetailActivityNewActivity);
        host.back();
        tapBanner(host, 1);
        assertTrue(host.top() instanceof SchoolIntroduceActivity);
        host.waitFor("St Oak College");
    }

    /** A school's website (the banner's web page) opens in WebActivity. */
    @Test
    public void bannerOpensSchoolWebsite() {
        Host host = home();
        tapBanner(host, 2);
        assertTrue(host.top() instanceof WebActivity);
        assertEquals("https://api.example/site/1002", org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) host.find("web_view")).getLastLoadedUrl());
    }

    /** The recommended schools show, and the counts of the server's schools, countries and cities. */
    @Test
    public void recommendedSchools() {
        Host host = home();
        for (String name : new String[]{"Riverside High School", "Maple International School", "Bayview Academy", "Galaxy Education"})
            assertNotNull(name, host.find(name));
        assertNull(host.find("Lakeview Primary"));
        host.waitFor("15所学校");
        assertEquals("2个国家", ((TextView) host.find("tv_country_count")).getText().toString());
        assertEquals("5个城市", ((TextView) host.find("tv_city_count")).getText().toString());
    }

    /** Four recommended courses; one opens its detail; the refresh event reloads the same four. */
    @Test
    public void recommendedCourses() {
        Host host = home();
        host.waitFor("Classroom Management");
        EventBus.getDefault().post(new RefreshCouresListEvent());
        host.waitMs(1000);
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) host.find("recyclerView_recommend")).getAdapter().getItemCount());
        host.tap("Parenting Basics");
        assertTrue(host.top() instanceof CourseDetailActivityNewActivity);
        assertEquals("33", host.top().getIntent().getStringExtra("courseId"));
    }

    /** The school list switches between list and grid: the first tap selects the list, the next the grid. */
    @Test
    public void listGridToggle() {
        Host host = home();
        host.tap("ic_turn_list");
        assertNotNull(host.find("rv_hot_schools"));
        assertNull(host.find("grid_hot_school"));
        host.tap("ic_turn_list");
        assertNull(host.find("rv_hot_schools"));
        assertNotNull(host.find("grid_hot_school"));
    }

    /** The city label shows the located city; choosing a city in ChooseNationActivity shows it. */
    @Test
    public void chooseCity() {
        Host host = home();
        assertEquals("伦敦", ((TextView) host.find("tv_location")).getText().toString());
        host.tap("tv_location");
        assertTrue(host.top() instanceof ChooseNationActivity);
        host.waitFor("Oxford");
        host.tap("Oxford");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("Oxford", ((TextView) host.find("tv_location")).getText().toString());
    }

    /** The coming-soon tile only says so. */
    @Test
    public void comingSoon() {
        Host host = home();
        host.tap("ll_direct_business");
        assertNotNull(host.find("敬请期待"));
    }

    /** Without login, eight school visits are allowed, the ninth asks to log in. */
    @Test
    public void visitQuota() {
        Host host = home();
        for (int i = 0; i < 8; i++) {
            host.tap("Riverside High School");
            assertTrue("visit " + (i + 1), host.top() instanceof SchoolIntroduceActivity);
            host.waitFor("Riverside High School");
            host.back();
        }
        host.tap("Riverside High School");
        assertTrue(host.top() instanceof LoginActivity);
    }
}
