/*
 * Runs the pay-result check for an order and keeps the view's wait indicator in step: showWait
 * before the request, hideWait on every outcome.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.wxcheck;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class WxCheckPresenter implements WxCheckContract.IOrderInfoPresenter {

    private WxCheckContract.IOrderInfoModel mModel;
    private WxCheckContract.IOrderInfoView mView;

    public WxCheckPresenter(WxCheckContract.IOrderInfoView view) {
        this.mView = view;
    }


    @Override
    public void checkPayResult(String orderNo) {
        mModel = new WxCheckModel();
        mView.showWait();
        mModel.checkPayResult(orderNo, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj result) {
                // The result data is not read; success only ends the wait, while failures also
                // show an error, a token message or the login prompt first.
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String msg) {
                mView.onTokenFail(msg);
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
