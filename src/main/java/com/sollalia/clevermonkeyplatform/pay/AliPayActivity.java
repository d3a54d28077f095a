/*
 * Runs one payment inside an activity. onCreate asks OrderInfoPresenter for the order's payment
 * string. toPay hands that string to the payment SDK on a worker thread. The handler then reads
 * the returned status on the main thread, and a 9000 status goes back to the presenter for
 * checking. The activity reports to its caller through setResult: 200 from hasPay, and 0 on errors
 * or on a status other than 9000 and 8000.
 */
package com.sollalia.clevermonkeyplatform.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseActivity;
import com.sollalia.clevermonkeyplatform.bean.AliPayResult;
import com.sollalia.clevermonkeyplatform.manager.Gsons;
import com.sollalia.clevermonkeyplatform.mvp.order.orderinfo.OrderInfoContract;
import com.sollalia.clevermonkeyplatform.mvp.order.orderinfo.OrderInfoPresenter;

import java.util.Map;

public class AliPayActivity extends BaseActivity implements OrderInfoContract.IOrderInfoView {
    private static final String TAG = "AliPayActivity";
    private static final int SDK_PAY_FLAG = 1;
    private OrderInfoPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_pay);
        ButterKnife.bind(this);
        mPresenter = new OrderInfoPresenter(this);
        // The order number comes from the launching intent's noOrder extra; getOrderInfo is called
        // with it, the user token and the fixed argument "1".
        String noOrder = getIntent().getStringExtra("noOrder");
        mPresenter.getOrderInfo(noOrder, getToken(), "1");
    }

    @Override
    public void toPay(final String payInfo) {
        // payV2 blocks until the user finishes in the payment UI, so it runs on its own thread,
        // and its result map is posted to mHandler rather than used here.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AliPayActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void hasPay() {
        setResult(200);
        finish();
    }

    @Override
    public void showNetError(String info) {
        setResult(0);
        showToast(info);
        finish();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = resultMap.get("resultStatus");
                    String result = resultMap.get("result");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The result string is parsed from JSON into AliPayResult, and the
                        // activity is left open for the presenter's answer.
                        AliPayResult payResult = Gsons.getInstance().fromJson(result, AliPayResult.class);
                        mPresenter.checkPayResult(payResult, getToken());
                    } else if(TextUtils.equals(resultStatus, "8000")){
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "9000"代表支付成功, "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认
                        Toast.makeText(AliPayActivity.this, R.string.confirm_pay_result, Toast.LENGTH_SHORT).show();
                    } else {
                        // Any other status ends the activity with result 0, while the 8000 branch
                        // above only shows a toast and leaves the activity open.
                        setResult(0);
                        finish();
                    }
                    break;
                }
            }
        }
    };
}
