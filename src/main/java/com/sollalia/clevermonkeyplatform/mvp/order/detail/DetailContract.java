/*
 * Defines the three roles of the order detail screen: the presenter takes an order id, the model
 * fetches that order and reports through OnHttpCallBack, and the view receives the resulting
 * OrderDetail.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.detail;

import com.sollalia.clevermonkeyplatform.bean.OrderDetail;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface DetailContract {

    interface IDetailView extends IBaseView {

        void show(OrderDetail detail);
    }

    interface IDetailPresenter {
        void getOrderDetail(String orderId);
    }

    interface IDetailModel {

        void getOrderDetail(String orederId, OnHttpCallBack<ResultObj<OrderDetail>> callBack);
    }
}
