/*
 * Declares the three login roles: the presenter takes a uid and saltPwd, the model reports the
 * server reply through an OnHttpCallBack, and the view receives the TokenBean with the saltPwd
 * handed back.
 */
package com.sollalia.clevermonkeyplatform.mvp.login;

import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

/**
 * 登陆模块的MVP
 */
public interface LoginContract {

    interface ILoginPresenter{
        public void login(String uid, String saltPwd);

    }
    interface ILoginModel {
         public void login(String userId, String saltPwd, OnHttpCallBack<ResultObj<TokenBean>> callBack);

    }
    interface ILoginView extends IBaseView {

        public void loginSuc(TokenBean obj,String saltPwd);
    }
}
