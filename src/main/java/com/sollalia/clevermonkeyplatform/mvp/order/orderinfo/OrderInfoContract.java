/*
 * Declares the roles for paying an order: the presenter fetches payment info for a pay type and
 * confirms an AliPayResult. The view receives that info as a string in toPay and is told of a
 * confirmed payment by hasPay.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.orderinfo;

import com.sollalia.clevermonkeyplatform.bean.AliPayResult;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface OrderInfoContract {

    interface IOrderInfoView extends IBaseView {

        void toPay(String orderInfo);

        void hasPay();
    }

    interface IOrderInfoPresenter {
        void getOrderInfo(String orderId, String token, String payType);

        void checkPayResult(AliPayResult payResult, String token);
    }

    interface IOrderInfoModel {

        void getOrderInfo(String token, String orderId, String payType, OnHttpCallBack<ResultObj> callBack);

        void checkPayResult(String token, AliPayResult aliPayResult, OnHttpCallBack<ResultObj> callBack);
    }
}
