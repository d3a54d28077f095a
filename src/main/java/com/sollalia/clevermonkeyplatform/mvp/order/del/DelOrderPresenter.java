/*
 * Routes a removal request by type to DelOrderModel and reports the outcome to the view. Type 0
 * deletes the orders and ends in delSuc, and type 1 cancels them and ends in cancelSuc. Any other
 * value makes no request and calls no view method. Every callback finishes with hideWait after the
 * view has been told the result.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.del;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class DelOrderPresenter implements DelOrderContract.IDelOrderPresenter {
    private DelOrderContract.IDelOrderModel mModel;
    private DelOrderContract.IDelOrderView mView;

    public DelOrderPresenter(DelOrderContract.IDelOrderView view) {
        mView = view;
    }

    @Override
    public void delOrders(List<Long> orderIds, int type) {
        // A new model is made on each call and kept in the field.
        mModel = new DelOrderModel();
        switch (type) {
            case 0:
                // Example: delOrders(ids, 0) sends the ids to the delete request; on success the
                // view gets delSuc, then hideWait.
                mModel.delOrders(orderIds, new OnHttpCallBack<ResultObj>() {
                    @Override
                    public void onSuccessful(ResultObj obj) {
                        mView.delSuc();
                        mView.hideWait();
                    }

                    @Override
                    public void onFail(String message) {
                        // Network or server errors show a message before the wait indicator is
                        // hidden.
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
                break;

            case 1:
                // Failure handling mirrors case 0; only the success call, cancelSuc, differs.
                mModel.cancelOrders(orderIds, new OnHttpCallBack<ResultObj>() {
                    @Override
                    public void onSuccessful(ResultObj obj) {
                        mView.cancelSuc();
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
                break;
        }
    }
}
