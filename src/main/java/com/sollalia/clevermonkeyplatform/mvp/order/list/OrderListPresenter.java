/*
 * Loads one page of orders for a filter and hands the outcome to the list view. A new
 * OrderListModel is built on each call. Each of the four callback paths updates the view and then
 * calls hideWait, so the view's waiting state ends whichever path the reply takes.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.list;

import com.sollalia.clevermonkeyplatform.bean.OrderBean;
import com.sollalia.clevermonkeyplatform.bean.OrderFilter;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class OrderListPresenter implements OrderListContract.IOrderListPresenter {

    private OrderListContract.IOrderListModel mModel;
    private OrderListContract.IOrderListView mView;

    public OrderListPresenter(OrderListContract.IOrderListView mView) {
        this.mView = mView;
    }

    @Override
    public void getOders(OrderFilter orderFilter) {
        mModel = new OrderListModel();

        mModel.getOrders(orderFilter, new OnHttpCallBack<ResultObj<PageResult<OrderBean>>>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                mView.showOrders((PageResult<OrderBean>) obj.getData());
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
