package com.sollalia.clevermonkeyplatform.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.course.CourseAppraiseShowActivity;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.sollalia.clevermonkeyplatform.ui.course.mycourse.MyCourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** My orders (the My tab's orders entry), over the seed's orders of buyers 3-5 (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderFragmentTest {
    private static final int[] BUTTONS = {R.id.btn_del, R.id.btn_cancel, R.id.btn_pay, R.id.btn_to_learn, R.id.btn_buy_again, R.id.btn_appraise};
    private final Context app = RuntimeEnvironment.getApplication();

    /** Buyer n's orders, opened from the My tab. */
    static Host myOrders(int buyer) {
        Host host = Buyers.start(buyer);
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.my));
        host.tap("my_order");
        host.waitFor("order_state");
        return host;
    }

    /** The shown tab's page. */
    static View page(Host host) {
        ViewPager pager = (ViewPager) host.find("vp_order");
        return ((ListFragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The rows of the shown tab: each order's state label and its visible buttons. */
    static List<String> rows(Host host) {
        RecyclerView list = page(host).findViewById(R.id.rv_order);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder sb = new StringBuilder(((TextView) row.findViewById(R.id.order_state)).getText());
            for (int id : BUTTONS) {
                if (row.findViewById(id).getVisibility() == View.VISIBLE) sb.append(' ').append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    /** The rows once the page shows this many (its list loads from the server). */
    static List<String> rows(Host host, int count) {
        for (int i = 0; i < 50 && rows(host).size() != count; i++) host.waitMs(100);
        return rows(host);
    }

    /** My orders by status: all of them, the tabs for unpaid, paid and cancelled orders, then all of them again. */
    @Test
    public void ordersByStatus() {
        Host host = myOrders(3);
        assertEquals(3, rows(host).size());
        host.tap(app.getString(R.string.screens_order_unpaid));
        List<String> unpaid = rows(host, 1);
        assertEquals(1, unpaid.size());
        assertTrue(unpaid.get(0), unpaid.get(0).startsWith("待付款"));
        host.tap(app.getString(R.string.screens_order_paid));
        assertTrue(rows(host, 1).get(0).startsWith("已付款"));
        host.tap(app.getString(R.string.screens_order_cancelled));
        List<String> cancelled = rows(host, 1);
        assertEquals(1, cancelled.size());
        assertTrue(cancelled.get(0), cancelled.get(0).startsWith("已取消"));
        host.tap(app.getString(R.string.all));
        assertEquals(3, rows(host, 3).size());
    }

    /** Each order state shows its label and its own actions (newest first). */
    @Test
    public void actionsPerState() {
        Host host = myOrders(3);
        assertEquals("[已取消 删除 再次购买, 已付款 去学习 评价, 待付款 取消 结算]", rows(host).toString());
    }

    /** Pay a pending order from the list: Alipay does not pay, the list says so. */
    @Test
    public void payPendingOrder() {
        Host host = myOrders(3);
        host.tap("btn_pay");
        host.tap("tv_bd");
        host.waitFor(app.getString(R.string.pay_failed));
    }

    /** Cancel the unpaid order, then delete it: it leaves the list; the cancelled tab, empty before, shows it alone. */
    @Test
    public void cancelThenDeleteOrder() {
        Host host = myOrders(4);
        host.tap(app.getString(R.string.screens_order_cancelled));
        host.waitFor(app.getString(R.string.no_data_moment));
        host.tap(app.getString(R.string.all));
        host.tap("btn_cancel");
        host.tap(app.getString(R.string.confirm));
        host.waitFor(app.getString(R.string.cancel_suc));
        host.waitFor("btn_del");
        assertEquals("[已取消 删除 再次购买]", rows(host).toString());
        host.tap(app.getString(R.string.screens_order_cancelled));
        assertEquals("[已取消 删除 再次购买]", rows(host, 1).toString());
        ArrayList<View> empty = new ArrayList<>();
        page(host).findViewsWithText(empty, app.getString(R.string.no_data_moment), View.FIND_VIEWS_WITH_TEXT);
        for (View v : empty) assertFalse("the empty tip shows beside the order", v.isShown());
        host.tap("btn_del");
        host.tap(app.getString(R.string.confirm));
        host.waitFor(app.getString(R.string.del_order_suc));
        host.waitFor(app.getString(R.string.no_data_moment));
    }

    /** From the orders, open an ordered course, learn a bought one, buy a cancelled one again. */
    @Test
    public void openLearnAndBuyAgain() {
        Host host = myOrders(5);
        host.tap("Parenting Basics");
        assertTrue(host.top() instanceof CourseDetailActivityNewActivity);
        host.waitFor("Parenting Basics");
        host.back();
        host.tap("btn_to_learn");
        assertTrue(host.dump(), host.top() instanceof MyCourseDetailActivity);
        host.back();
        host.tap("btn_buy_again");
        host.waitFor("A Level one to one");
        assertTrue(host.top() instanceof CourseDetailActivityNewActivity);
    }

    /** Rate a bought course from its order, then view the rating and delete it; the order offers rating again. */
    @Test
    public void rateViewAndDeleteRating() {
        Host host = myOrders(5);
        host.tap("btn_appraise");
        host.waitFor("讲解清晰");
        host.tap("讲解清晰");
        host.type("edit_appraise", "讲得很清楚，很实用");
        host.tap("btn_commit");
        host.waitFor(app.getString(R.string.have_evaluation));
        host.tap("btn_appraise");
        assertTrue(host.top() instanceof CourseAppraiseShowActivity);
        host.waitFor("讲得很清楚，很实用");
        assertEquals("讲解清晰", ((TextView) host.find("appraise_show_tags")).getText().toString());
        host.tap("appraise_show_delete");
        host.waitFor("vp_order");
        for (int i = 0; i < 50 && !rows(host).contains("已付款 去学习 评价"); i++) host.waitMs(100);
        assertTrue(rows(host).toString(), rows(host).contains("已付款 去学习 评价"));
    }
}
