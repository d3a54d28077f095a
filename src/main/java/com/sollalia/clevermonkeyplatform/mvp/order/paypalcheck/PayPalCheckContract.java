/*
 * Declares the three roles for checking a PayPal payment: the model queries the server by payment
 * id, the presenter drives it, and the view shows the result.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface PayPalCheckContract {
    interface IOrderInfoModel {//Model层接口
        void checkPayResult(String paymentId, OnHttpCallBack<ResultObj> callBack);
    }

    interface IOrderInfoView extends IBaseView {//View视图接口
        void showPaypalResult();
    }

    interface IOrderInfoPresenter {//Presenter业务接口
        void checkPayResult(String paymentId);
    }
}
