package com.sollalia.clevermonkeyplatform.ui.order;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ListFragmentPagerAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;
import com.sollalia.clevermonkeyplatform.enums.OrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * "My orders" from the My tab: one OrderFragment tab per OrderStatus (all, unpaid, paid,
 * cancelled). The pager shows each tab through setUserVisibleHint, where OrderFragment reloads
 * when another tab flagged its status in ORDER_STATE_CACHE_LIST.
 */
public class MyOrderActivity extends BaseTitleActivity {

    private final int[] titles = {R.string.all, R.string.screens_order_unpaid, R.string.screens_order_paid,
            R.string.screens_order_cancelled};

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        setTitle(R.string.screens_my_order);
        List<Fragment> fragments = new ArrayList<>();
        for (OrderStatus status : OrderStatus.values()) {
            fragments.add(OrderFragment.newInstance(status.getValue() == null ? "" : status.getValue() + ""));
        }
        ViewPager pager = findViewById(R.id.vp_order);
        pager.setAdapter(new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        TabLayout tabs = findViewById(R.id.tabs_order);
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < titles.length; i++) {
            tabs.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void initModel() {
    }
}
