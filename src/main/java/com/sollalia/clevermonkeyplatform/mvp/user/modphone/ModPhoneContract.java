/*
 * Declares the roles for changing the account phone number: the presenter takes a token and a
 * ModPhoneBean, the model sends the request and answers through OnHttpCallBack, and the view is
 * told of success through modSuc.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.modphone;

import com.sollalia.clevermonkeyplatform.bean.ModPhoneBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface ModPhoneContract {
    interface IUserInfoModel{
        void modPhone(String token,ModPhoneBean bean,OnHttpCallBack<ResultObj> callBack);
    }

    interface IUserInfoView extends IBaseView {
        void modSuc();
    }

    interface IUserInfoPresenter{
        void modPhone(String token,ModPhoneBean bean);
    }
}
