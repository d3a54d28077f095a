/*
 * Drives the order detail screen: it shows the waiting indicator, asks DetailModel for the order
 * and forwards each possible outcome to the view. Every callback updates the view first and then
 * hides the waiting indicator, so the indicator is hidden whichever way the request ends.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.detail;

import com.sollalia.clevermonkeyplatform.bean.OrderDetail;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class DetailPresenter implements DetailContract.IDetailPresenter{

    private DetailContract.IDetailModel mModel;
    private DetailContract.IDetailView mView;


    public DetailPresenter(DetailContract.IDetailView mView) {
        this.mView = mView;
    }


    @Override
    public void getOrderDetail(String orderId) {
        // A new model is created on every request; DetailModel has no fields, so nothing carries
        // over between calls.
        mModel = new DetailModel();
        mView.showWait();
        mModel.getOrderDetail(orderId, new OnHttpCallBack<ResultObj<OrderDetail>>() {
            @Override
            public void onSuccessful(ResultObj<OrderDetail> obj) {
                // Only the data part of the reply reaches the view, and the code and message are
                // dropped on success.
                mView.show(obj.getData());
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
