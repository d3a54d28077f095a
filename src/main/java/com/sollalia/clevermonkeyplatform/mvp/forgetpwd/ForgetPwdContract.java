/*
 * Describes resetting a forgotten password. The view is told on success through findSuc, the
 * presenter submits phone, codeid and the new password, and the model reports through a callback
 * on a raw ResultObj.
 */
package com.sollalia.clevermonkeyplatform.mvp.forgetpwd;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface ForgetPwdContract {

    interface IForgetPwdView extends IBaseView {

        void findSuc();

    }

    interface IForgetPwdPresenter {

        void findPwd(String phone, String codeid, String password);

    }

    interface IForgetPwdModel {

        void findPwd(String phone, String codeid, String password, OnHttpCallBack<ResultObj> callback);

    }

}
