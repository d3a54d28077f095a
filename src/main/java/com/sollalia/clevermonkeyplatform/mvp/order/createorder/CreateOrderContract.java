/*
 * Declares the model, view and presenter roles for placing and confirming an order. The presenter
 * calls the model, and the model answers through an OnHttpCallBack that the presenter turns into
 * view calls.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.createorder;

import com.sollalia.clevermonkeyplatform.bean.PlaceAnOrders;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface CreateOrderContract {
    interface ICreateOrderModel{
        void createOrder(String AUTH_TOKEN, PlaceAnOrders data, OnHttpCallBack<ResultObj> callBack);
        void confirmOrder(String AUTH_TOKEN, String noOrder, OnHttpCallBack<ResultObj> callBack);
    }

    interface ICreateOrderView extends IBaseView{
        void createOrderSuccess(String data);
        void confirmOrderSuccess(String data);
        /**
         * Receives the order number when a confirmation succeeded but returned no data, so the
         * view can check that order again.
         */
        void delayCheck(String noOrder);
    }

    interface ICreateOrderPresenter{
        void createOrder(PlaceAnOrders data, String un_id);
        void confirmOrder(String noOrder, String un_id);
    }
}
