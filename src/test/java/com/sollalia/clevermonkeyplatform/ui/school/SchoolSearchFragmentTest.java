package com.sollalia.clevermonkeyplatform.ui.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.host.Accounts;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.home.HomeFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchoolSearchFragmentTest {

    /** The search filters live in static fields for the whole run: each test starts without any. */
    @Before
    @After
    public void clearFilters() {
        for (List<Integer> l : Arrays.asList(GlobalField.filter_age, GlobalField.filter_type, GlobalField.filter_board, GlobalField.filter_properties,
                GlobalField.filter_religious, GlobalField.filter_apply, GlobalField.filter_coach, GlobalField.filter_interest)) l.clear();
        GlobalField.createSchoolYearStart = GlobalField.createSchoolYearEnd = null;
        GlobalField.internationalProportionStart = GlobalField.internationalProportionEnd = null;
        GlobalField.SEARCH_FLAG = 0;
    }

    /** Home → school search; the user allows location, and the fix (London by default) drives the first search. */
    static Host search(Host host) {
        host.tap("ll_school_search");
        assertTrue(host.top() instanceof SchoolActivity);
        host.waitFor("St Oak College");
        return host;
    }

    /** The result row of this school. */
    static View row(Host host, String school) {
        View v = host.find(school);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The collect heart on the result row of this school. */
    static View heart(Host host, String school) {
        return row(host, school).findViewById(com.sollalia.clevermonkeyplatform.R.id.iv_collect);
    }

    static int rows(Host host) {
        return ((RecyclerView) host.find("rv_schools")).getAdapter().getItemCount();
    }

    /** Waits (up to 10 s) for the result list to hold n schools. */
    static void waitRows(Host host, int n) {
        for (int i = 0; i < 100 && rows(host) != n; i++) host.waitMs(100);
        assertEquals(n, rows(host));
    }

    /** A pull up on the result list, as a finger drags it. */
    static void pullUp(Host host) {
        View layout = host.find("refreshLayout");
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}})
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + e[1], e[0], x, y - e[1], 0));
        host.settle();
    }

    /** The located city's schools on the map and in the list, ten a page. */
    @Test
    public void searchOnMapAndList() {
        Host host = search(HomeFragmentTest.home());
        assertEquals("伦敦", ((TextView) host.find("tv_location")).getText().toString());
        assertNotNull(host.find("Galaxy Education"));
        assertNull(host.find("Riverside High School"));
        assertEquals(10, rows(host));
        assertEquals(10, ((MapView) host.find("amap")).getMap().getMarkers().size());
    }

    /** Hot terms from the server, a name search, and the name kept in the history. */
    @Test
    public void searchByName() {
        Host host = search(HomeFragmentTest.home());
        host.tap("ll_search_layout");
        assertTrue(host.top() instanceof SearchActivity);
        host.waitFor("Maple International School");
        host.type("et_search_content", "Thames Academy 7");
        host.enter("et_search_content");
        assertTrue(host.top() instanceof SchoolActivity);
        waitRows(host, 1);
        assertNotNull(host.find("Thames Academy 7"));
        host.tap("ll_search_layout");
        assertNotNull(host.find("rl_history"));
        ((android.view.ViewGroup) host.find("id_flowlayout_his")).getChildAt(0).performClick();
        host.settle();
        assertTrue(host.top() instanceof SchoolActivity);
    }

    /** A hot term shows the school's name, recentres the map on the school and lists it. */
    @Test
    public void hotTerm() {
        Host host = search(HomeFragmentTest.home());
        host.tap("ll_search_layout");
        host.tap("Thames Academy 2");
        assertTrue(host.top() instanceof SchoolActivity);
        waitRows(host, 1);
        assertEquals("Thames Academy 2", ((TextView) host.find("et_search_content")).getText().toString());
        assertEquals(-0.18, ((MapView) host.find("amap")).getMap().getMapStatus().target.longitude, 0.001);
    }

    /** From home: the home box's keyboard key opens the school search on that name; an empty box only says so. */
    @Test
    public void homeSearchBox() {
        Host host = HomeFragmentTest.home();
        host.enter("et_search_content");
        assertNotNull(host.find("请输入学校或机构名称"));
        assertFalse(host.top() instanceof SchoolActivity);
        host.type("et_search_content", "Thames Academy 7");
        host.enter("et_search_content");
        assertTrue(host.top() instanceof SchoolActivity);
        host.waitFor("tv_school_name");
        waitRows(host, 1);
        assertEquals("Thames Academy 7", ((TextView) host.find("et_search_content")).getText().toString());
        assertEquals("Thames Academy 7", ((TextView) host.find("tv_school_name")).getText().toString());
    }

    /** The filter sheet narrows the results: day schools only. */
    @Test
    public void filterSheet() {
        Host host = search(HomeFragmentTest.home());
        host.tap("iv_filter");
        host.tap("Day");
        host.tap("btn_save");
        waitRows(host, 5);
        assertNotNull(host.find("Thames Academy 1"));
        assertNull(host.find("St Oak College"));
        assertNull(host.find("Thames Academy 2"));
    }

    /** Filter rule: the founding-year range is asked in years since founding and sent as years founded. */
    @Test
    public void foundingYearFilter() {
        Host host = search(HomeFragmentTest.home());
        host.tap("iv_filter");
        host.type("et_min_year", "0");
        host.type("et_max_year", "100");
        host.tap("btn_save");
        waitRows(host, 8);
        assertNotNull(host.find("Thames Academy 3"));
        assertNull(host.find("St Oak College"));
        assertNull(host.find("Thames Academy 2"));
    }

    /** Filter rule: an open-ended tag clears the maximum that an earlier range tag left, so the sheet saves. */
    @Test
    public void openEndedTagClearsMaximum() {
        Host host = search(HomeFragmentTest.home());
        host.tap("iv_filter");
        host.tap("200-400");
        host.tap("600+");
        host.tap("btn_save");
        assertNull(host.find("btn_save"));
    }

    /** Logged out, a pull for more asks to log in; once that is declined, a tap on a row still picks its school. */
    @Test
    public void rowTapAfterDeclinedLogin() {
        Host host = search(HomeFragmentTest.home());
        ((RecyclerView) host.find("rv_schools")).scrollToPosition(9);
        host.settle();
        pullUp(host);
        host.tap("取消");
        row(host, "Thames Academy 8").performClick();
        host.settle();
        assertEquals("Thames Academy 8", GlobalField.allSchools.get(0).getOutJson().getName_en());
    }

    /** Filter rule: a least share of international students finds the schools with as many or more. */
    @Test
    public void internationalShareFilter() {
        Host host = search(HomeFragmentTest.home());
        host.tap("iv_filter");
        host.type("et_min_inter", "15");
        host.tap("btn_save");
        waitRows(host, 1);
        assertNotNull(host.find("St Oak College"));
    }

    /** Relocating recentres the map on the fix without searching again. */
    @Test
    public void relocate() {
        Host host = search(HomeFragmentTest.home());
        host.tap("tv_location");
        host.waitFor("New York");
        host.tap("New York");
        host.waitFor("Maple International School");
        MapView map = (MapView) host.find("amap");
        assertEquals(40.71, map.getMap().getMapStatus().target.latitude, 0.01);
        host.tap("iv_location");
        host.waitMs(300);
        assertEquals(51.5, map.getMap().getMapStatus().target.latitude, 0.1);
        assertNotNull(host.find("Maple International School"));
    }

    /** Choosing the city of the search. */
    @Test
    public void chooseCity() {
        Host host = search(HomeFragmentTest.home());
        host.tap("tv_location");
        host.waitFor("Oxford");
        host.tap("Oxford");
        waitRows(host, 1);
        assertNotNull(host.find("Riverside High School"));
        assertEquals("Oxford", ((TextView) host.find("tv_location")).getText().toString());
    }

    /** Collect a school from the results; the next search shows it collected; uncollect it. */
    @Test
    public void collectFromResults() {
        Host host = search(Accounts.startLoggedIn());
        heart(host, "Thames Academy 1").performClick();
        host.waitMs(500);
        host.back();
        search(host);
        assertTrue(heart(host, "Thames Academy 1").isSelected());
        heart(host, "Thames Academy 1").performClick();
        host.waitMs(500);
        host.back();
        search(host);
        assertFalse(heart(host, "Thames Academy 1").isSelected());
    }

    /** Paging end: a logged-in user loads the second page (the last), then no more is asked for. */
    @Test
    public void pagingEnd() {
        Host host = search(Accounts.startLoggedIn());
        ((RecyclerView) host.find("rv_schools")).scrollToPosition(9);
        host.settle();
        pullUp(host);
        waitRows(host, 12);
        ((RecyclerView) host.find("rv_schools")).scrollToPosition(11);
        host.settle();
        assertNotNull(host.find("Thames Academy 10"));
        pullUp(host);
        host.waitMs(500);
        assertEquals(12, rows(host));
    }
}
