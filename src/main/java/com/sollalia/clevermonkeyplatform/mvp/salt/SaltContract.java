/*
 * Declares the roles for fetching salt values for an account: the presenter takes an account and
 * an int flag, the model offers three requests, only the login one typed with Salt, and the view
 * receives a new and an old salt string.
 */
package com.sollalia.clevermonkeyplatform.mvp.salt;

import com.sollalia.clevermonkeyplatform.bean.Salt;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface SaltContract {
    interface ISaltView extends IBaseView {
        void showSalt(String newSalt,String oldSalt);
    }

    interface ISaltPresenter {
        void getSalt(String account, int flag);
    }

    interface ISaltModel {
        void getSaltLogin(String account, OnHttpCallBack<ResultObj<Salt>> callBack);

        void getSaltRegister(String account, OnHttpCallBack<ResultObj> callBack);

        void getSaltFindPwd(String account, OnHttpCallBack<ResultObj> callBack);
    }
}
