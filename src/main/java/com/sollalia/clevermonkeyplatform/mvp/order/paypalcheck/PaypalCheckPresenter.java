/*
 * Connects the PayPal check view to a PaypalCheckModel: it shows a wait indicator, starts the
 * request, and maps each of the four model outcomes to the matching view call. Every outcome ends
 * with hideWait, so the indicator shown at the start is removed whatever the server answers.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class PaypalCheckPresenter implements PayPalCheckContract.IOrderInfoPresenter {
    private PayPalCheckContract.IOrderInfoView mView;
    private PayPalCheckContract.IOrderInfoModel mModel;


    public PaypalCheckPresenter(PayPalCheckContract.IOrderInfoView mUserCenterFragment) {
        this.mView = mUserCenterFragment;
    }


    /**
     * 查询PayPal支付结果
     *
     * @param orderId
     */
    @Override
    public void checkPayResult(String orderId) {
        // A new model is built on each call; the model holds no fields, so nothing carries over
        // between checks.
        mModel = new PaypalCheckModel();
        mView.showWait();
        mModel.checkPayResult(orderId, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                mView.showPaypalResult();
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
