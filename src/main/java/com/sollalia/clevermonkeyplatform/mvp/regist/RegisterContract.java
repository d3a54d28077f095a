/*
 * Declares the registration roles: the presenter takes an account, password and test code, the
 * model sends them with a callback, and the view receives the resulting token.
 */
package com.sollalia.clevermonkeyplatform.mvp.regist;

import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface RegisterContract {
    interface IRegisterView extends IBaseView {
        void registerSuc(TokenBean token,String salt);
    }

    interface IRegisterPresenter {
        void register(String account, String pwd, String testcode);
    }

    interface IRegisterModel {
        void register(String account, String pwd, String testcode, OnHttpCallBack<ResultObj<TokenBean>> callBack);
    }
}
