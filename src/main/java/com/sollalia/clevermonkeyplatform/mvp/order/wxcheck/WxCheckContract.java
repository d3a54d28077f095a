/*
 * Declares a single pay-result check by order number: the model reports through an OnHttpCallBack,
 * and the view needs only what IBaseView already offers.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.wxcheck;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface WxCheckContract {


    interface IOrderInfoModel {


        void checkPayResult(String orderNo, OnHttpCallBack<ResultObj> callBack);
    }


    interface IOrderInfoView extends IBaseView{

    }


    interface IOrderInfoPresenter{

        void checkPayResult(String orderNo);
    }
}
