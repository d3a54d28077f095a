package com.sollalia.clevermonkeyplatform.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.necer.calendar.MonthCalendar;
import com.necer.painter.InnerPainter;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.tic.Lucy;
import com.sollalia.clevermonkeyplatform.ui.usercenter.LoginActivity;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MyScheduleFragmentTest {
    private final LocalDate today = new LocalDate();

    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Checks a day as the user does: pages to its month, then touches its cell in the six-week grid. */
    private static void pick(Host host, LocalDate day) {
        while (!text(host, "tv_date").equals(day.getYear() + "年" + day.getMonthOfYear() + "月")) host.tap("img_right");
        MonthCalendar cal = (MonthCalendar) host.find("monthCalendar");
        LocalDate first = day.withDayOfMonth(1);
        int i = Days.daysBetween(first.minusDays(first.getDayOfWeek() % 7), day).getDays();
        float x = (i % 7 + 0.5f) * cal.getWidth() / 7, y = (i / 7 + 0.5f) * cal.getHeight() / 6;
        long t = SystemClock.uptimeMillis();
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        host.waitMs(800);
    }

    /** The days of Lucy's lessons (course 32: a week ago, today, a week ahead) in the month of m, as the painter takes them. */
    private Set<String> lessonDays(LocalDate m) {
        Set<String> days = new HashSet<>();
        for (LocalDate d : new LocalDate[]{today.minusDays(7), today, today.plusDays(7)})
            if (d.getYear() == m.getYear() && d.getMonthOfYear() == m.getMonthOfYear())
                days.add(d.getYear() + "-" + d.getMonthOfYear() + "-" + d.getDayOfMonth());
        return days;
    }

    private static Set<String> points(Host host) {
        return new HashSet<>(((InnerPainter) ((MonthCalendar) host.find("monthCalendar")).getCalendarPainter()).getPointList());
    }

    /** Today's lessons are listed under the calendar; checking a day a week ahead lists that day's lesson, not yet open. */
    @Test
    public void scheduleByMonthAndDay() {
        Host host = Lucy.start();
        host.tap("我的课程");
        host.waitFor("Momentum");
        assertEquals("A-Level Physics Live", text(host, "tv_title"));
        assertTrue(text(host, "tv_time").endsWith(today + " 19:00~" + today + " 20:30"));
        pick(host, today.plusDays(7));
        host.waitFor("Circular motion");
        assertNull(host.find("Momentum"));
        host.drainLog();
        host.tap("Circular motion");
        host.waitMs(300);
        assertTrue(host.drainLog().contains("toast: 课程未开始"));
    }

    /** The days with lessons are marked for the month shown, and again after paging to the next month. */
    @Test
    public void daysWithLessonsMarked() {
        Host host = Lucy.start();
        host.tap("我的课程");
        host.waitFor("Momentum");
        assertEquals(lessonDays(today), points(host));
        host.tap("img_right");
        host.waitMs(800);
        assertEquals(lessonDays(today.plusMonths(1)), points(host));
    }

    /** Logged out, the live-lesson page asks nothing of the server and lists nothing to join; logging in from My course fills it. */
    @Test
    public void joinPathWhenNotLoggedIn() {
        Host host = Host.start();
        ((CheckBox) host.find("common_check")).setChecked(true);
        host.tap("common_positive");
        host.tap("我的课程");
        host.waitMs(800);
        assertNull(host.find("Momentum"));
        assertTrue(points(host).isEmpty());
        host.tap("去登录");
        assertTrue(host.top() instanceof LoginActivity);
        host.tap("tv_password");
        host.type("et_phone_email", "lucy@mail.example");
        host.type("et_pwd", "abc12345");
        ((CheckBox) host.find("cb_agree_xiyi")).setChecked(true);
        host.tap("btn_confirm");
        assertNotNull(host.waitFor("Momentum"));
        assertEquals(lessonDays(today), points(host));
    }
}
