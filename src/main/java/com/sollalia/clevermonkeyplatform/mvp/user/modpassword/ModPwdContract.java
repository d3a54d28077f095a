/*
 * Declares the roles for changing a password: the presenter takes the old and new passwords, the
 * model sends them and answers through OnHttpCallBack, and the view is told of success through
 * modSuc.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.modpassword;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface ModPwdContract {

    interface IUserInfoModel{
        void modPwd(String oldPwd,String newPwd,OnHttpCallBack<ResultObj> callBack);
    }

    interface IUserInfoView extends IBaseView {
        void modSuc();
    }

    interface IUserInfoPresenter{
        void modPwd(String oldPwd,String newPwd);
    }

}
