package com.sollalia.clevermonkeyplatform.wxapi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.mvp.order.wxcheck.WxCheckContract;
import com.sollalia.clevermonkeyplatform.mvp.order.wxcheck.WxCheckPresenter;

/**
 * WeChat payment of the order in the "noOrder" extra. No WeChat SDK is built in, so the screen
 * asks the server for the order's WeChat payment result at once: a confirmed payment closes the
 * screen with result 200; otherwise the server's answer (unpaid) is shown and the screen closes
 * with result 0 (RESULT_CANCELED), which the callers report as a failed payment.
 */
public class WXPayEntryActivity extends BaseActivity implements WxCheckContract.IOrderInfoView {

    private WxCheckPresenter mPresenter;
    private TextView tvStatus;
    private boolean checking;
    private boolean failed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);
        String noOrder = getIntent().getStringExtra("noOrder");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.screens_wx_pay);
        ((TextView) findViewById(R.id.wx_pay_order)).setText(getString(R.string.screens_order_no, noOrder));
        tvStatus = findViewById(R.id.wx_pay_status);
        tvStatus.setText(R.string.screens_wx_checking);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(close);
        findViewById(R.id.wx_pay_done).setOnClickListener(close);
        setResult(0);
        mPresenter = new WxCheckPresenter(this);
        checking = true;
        mPresenter.checkPayResult(noOrder);
    }

    @Override
    public void showNetError(String msg) {
        failed = true;
        tvStatus.setText(msg == null || msg.length() == 0 ? getString(R.string.screens_wx_unpaid) : msg);
    }

    @Override
    public void onTokenFail(String msg) {
        failed = true;
        tvStatus.setText(R.string.screens_wx_unpaid);
        super.onTokenFail(msg);
    }

    @Override
    public void autoLogin() {
        failed = true;
        tvStatus.setText(R.string.screens_wx_unpaid);
    }

    /**
     * The presenter ends every answer with hideWait; an answer without an error is a confirmed
     * payment.
     */
    @Override
    public boolean hideWait() {
        boolean hidden = super.hideWait();
        if (checking && !isFinishing()) {
            checking = false;
            if (!failed) {
                setResult(200);
                finish();
            }
        }
        return hidden;
    }
}
