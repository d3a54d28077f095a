package com.sollalia.clevermonkeyplatform.ui.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.adpter.ConfirmOrderAdapter;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;

/**
 * Order confirmation after ShopCartActivity's "to_confirm". Like that cart page it lists the
 * ConfirmOrderAdapter's placeholder rows; it takes no extras and returns nothing.
 */
public class OrderConfirmActivity extends BaseTitleActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void initView() {
        setTitle(R.string.screens_confirm_order);
        RecyclerView rvOrder = findViewById(R.id.rv_confirm_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(new ConfirmOrderAdapter(this, null, null));
    }

    @Override
    public void initModel() {
    }
}
