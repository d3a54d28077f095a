/*
 * Connects the order screen to CreateOrderModel and turns each model outcome into view calls.
 * Constructing a presenter sets the shared GlobalField.MY_COURSE_CHANGE flag to true. createOrder
 * shows the wait indicator before the request. On success, confirmOrder either reports the
 * confirmed data or hands the order number back for a delayed check.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.createorder;

import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.PlaceAnOrders;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class CreateOrderPresenter implements CreateOrderContract.ICreateOrderPresenter{
    private CreateOrderContract.ICreateOrderModel mModel;
    private CreateOrderContract.ICreateOrderView mView;

    public CreateOrderPresenter(CreateOrderContract.ICreateOrderView view) {
        GlobalField.MY_COURSE_CHANGE = true;
        mView = view;
    }

    @Override
    public void createOrder(PlaceAnOrders data, String un_id) {
        // A new model is made on every call, so the field only holds the most recent one.
        mModel = new CreateOrderModel();
        mView.showWait();
        // un_id is passed in the model's AUTH_TOKEN position.
        mModel.createOrder(un_id, data, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                mView.createOrderSuccess(obj.getData().toString());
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
    public void confirmOrder(final String noOrder, String un_id) {
        mModel = new CreateOrderModel();
        mModel.confirmOrder(un_id, noOrder, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                // A successful confirmation without data is not treated as an error; the view gets
                // the order number through delayCheck instead.
                if (obj.getData() == null){
                    mView.delayCheck(noOrder);
                } else
                    mView.confirmOrderSuccess(obj.getData().toString());
                // hideWait runs after either branch, and each failure callback below also hides it
                // after reporting.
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
