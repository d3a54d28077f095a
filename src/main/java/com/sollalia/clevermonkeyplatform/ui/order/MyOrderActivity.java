package com.sollalia.clevermonkeyplatform.ui.order;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;

/**
 * "My orders" from the My tab: hosts OrderFragment for all orders (status "").
 */
public class MyOrderActivity extends BaseTitleActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        setTitle(R.string.screens_my_order);
        if (getSupportFragmentManager().findFragmentById(R.id.order_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.order_container, OrderFragment.newInstance(""))
                    .commit();
        }
    }

    @Override
    public void initModel() {
    }
}
