/*
 * Runs the payment screen's two requests: fetching the payment info that starts a payment, and
 * confirming a payment result with the server. Each request shows the waiting indicator and calls
 * a fresh OrderInfoModel. Every callback path ends with hideWait after updating the view.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.orderinfo;

import com.sollalia.clevermonkeyplatform.bean.AliPayResult;
import com.google.gson.Gson;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class OrderInfoPresenter implements OrderInfoContract.IOrderInfoPresenter {

    private OrderInfoContract.IOrderInfoModel mModel;
    private OrderInfoContract.IOrderInfoView mView;

    public OrderInfoPresenter(OrderInfoContract.IOrderInfoView mView) {
        this.mView = mView;
    }

    @Override
    public void getOrderInfo(String orederId, String token, final String payType) {
        mModel = new OrderInfoModel();
        mView.showWait();
        // The model takes the token first and the order id second, so the arguments are reordered
        // here.
        mModel.getOrderInfo(token, orederId, payType, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                // Pay type "1" passes the data's toString to toPay, and "2" first serialises the
                // data to JSON with Gson. Any other value skips toPay, so only hideWait runs.
                if (payType.equals("1")) {
                    mView.toPay(obj.getData().toString());
                } else if (payType.equals("2")) {
                    Gson gson = new Gson();
                    mView.toPay(gson.toJson(obj.getData()));
                }
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                mView.onTokenFail(message);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }

    @Override
    public void checkPayResult(AliPayResult aliPayResult, String token) {
        mModel = new OrderInfoModel();
        mView.showWait();
        // The model again takes the token first, which is the reverse of this method's parameter
        // order.
        mModel.checkPayResult(token, aliPayResult, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                mView.hasPay();
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                mView.onTokenFail(message);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }
}
