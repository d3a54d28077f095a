package com.sollalia.clevermonkeyplatform.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.host.Host;
import com.sollalia.clevermonkeyplatform.ui.course.CourseDetailActivityNewActivity;
import com.sollalia.clevermonkeyplatform.ui.order.Buyers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The shopping cart (the My tab's cart entry), over the seed's carts of buyers 6-8 and 10 (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class MyShopCartActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private Host myCart(int buyer) {
        Host host = Buyers.start(buyer);
        host.tap(app.getString(R.string.my));
        host.tap("my_shop_cart");
        host.waitFor("title");
        return host;
    }

    /** Ticks or unticks the cart row of this course. */
    private void tick(Host host, String course) {
        View row = host.find(course);
        while (row.findViewById(R.id.rb_choose) == null) row = (View) row.getParent();
        row.findViewById(R.id.rb_choose).performClick();
        host.settle();
    }

    private String text(Host host, String key) {
        return ((TextView) host.find(key)).getText().toString();
    }

    private List<String> titles(Host host) {
        RecyclerView list = (RecyclerView) host.find("rv_shop_cart");
        List<String> titles = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** The cart lists its courses, ticked ones add up to the total, and checkout places one order for them. */
    @Test
    public void selectTotalAndCheckOut() {
        Host host = myCart(6);
        assertEquals("[IGCSE Mathematics, Primary Chinese]", titles(host).toString());
        tick(host, "IGCSE Mathematics");
        tick(host, "Primary Chinese");
        assertEquals("合计：64.00", text(host, "total_price"));
        host.tap("btn_sum");
        host.waitFor("tv_paypal");
        host.tap("tv_bd");
        host.waitFor(app.getString(R.string.pay_failed));
        host.tap("btn_back");
        host.tap("my_order");
        host.waitFor("order_state");
        assertEquals("待付款", text(host, "order_state"));
        assertTrue(host.find("IGCSE Mathematics") != null && host.find("Primary Chinese") != null);
    }

    /** In manage mode, delete one course, move one to the favourites, then clear the cart. */
    @Test
    public void deleteCollectAndClear() {
        Host host = myCart(7);
        host.tap("tv_manage");
        tick(host, "Classroom Management");
        host.tap("btn_del");
        host.waitFor(app.getString(R.string.del_suc));
        host.waitMs(500);
        assertEquals("[IGCSE Mathematics, Primary Chinese]", titles(host).toString());
        tick(host, "Primary Chinese");
        host.tap("btn_collect");
        host.tap("tv_all");
        host.tap("btn_del");
        host.waitFor(app.getString(R.string.clear_shopcart_suc));
        host.waitFor(app.getString(R.string.no_data_moment));
        host.open(new Intent(app, CourseDetailActivityNewActivity.class).putExtra("courseId", "35"));
        host.waitFor("Primary Chinese");
        assertTrue("collected", host.find("iv_collect").isSelected());
    }

    /** Deleting the last course ticks "all" by itself and clears the cart. */
    @Test
    public void deleteLastItemClearsCart() {
        Host host = myCart(8);
        host.tap("tv_manage");
        tick(host, "Primary Chinese");
        assertTrue(((CheckBox) host.find("rb_choose_all")).isChecked());
        host.tap("btn_del");
        host.waitFor(app.getString(R.string.clear_shopcart_suc));
        host.waitFor(app.getString(R.string.no_data_moment));
        assertEquals(0, titles(host).size());
    }

    /** Prices follow the language and show two decimals: in Chinese the RMB prices, and the total as rows are ticked and unticked, and with all ticked. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void chinesePricesAndTotal() {
        Host host = myCart(10);
        assertEquals("299.00", text(host, "price"));
        tick(host, "IGCSE数学精讲");
        tick(host, "小学语文启蒙");
        assertEquals("合计：398.00", text(host, "total_price"));
        tick(host, "IGCSE数学精讲");
        assertEquals("合计：99.00", text(host, "total_price"));
        host.tap("tv_all");
        assertEquals("合计：398.00", text(host, "total_price"));
    }
}
