/*
 * Defines the roles for requesting a verification code for a phone number. The model reports
 * through a callback, and the view gets a bare success or failure signal.
 */
package com.sollalia.clevermonkeyplatform.mvp.sendcode;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface SendCodeContract {
    interface ISendCodeModel{
        void sendCode(String phone,String type,OnHttpCallBack<ResultObj> callback);
    }
    interface ISendCodeView extends IBaseView{
        void sendSuc();
        void sendFail();
    }
    interface ISendCodePresenter{
        void sendCode(String phone,String type);
    }
}
