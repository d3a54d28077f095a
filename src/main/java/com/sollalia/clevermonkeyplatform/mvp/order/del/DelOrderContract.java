/*
 * Declares the roles for removing orders. The presenter chooses between deleting and cancelling a
 * list of order ids, the model sends the matching request, and the view is told which one
 * succeeded.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.del;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public interface DelOrderContract {
    interface IDelOrderModel {
        void delOrders(List<Long> orderIds, OnHttpCallBack<ResultObj> callBack);

        void cancelOrders(List<Long> orderIds, OnHttpCallBack<ResultObj> callBack);
    }

    interface IDelOrderPresenter {
        void delOrders(List<Long> orderIds,int type);
    }

    interface IDelOrderView extends IBaseView {
        void delSuc();

        void cancelSuc();
    }
}
