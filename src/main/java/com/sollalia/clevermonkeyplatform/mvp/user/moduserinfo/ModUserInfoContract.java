/*
 * Declares the roles for editing the user profile: the presenter's modUser takes a UserDes, the
 * model sends it and answers through OnHttpCallBack, and the view is told of success through
 * modSuc.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.moduserinfo;

import com.sollalia.clevermonkeyplatform.bean.UserDes;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface ModUserInfoContract {
    interface IModUserInfoModel{
        void modUserInfo(UserDes des, OnHttpCallBack<ResultObj> callBack);
    }

    interface IModUserInfoView extends IBaseView{
        void modSuc();
    }

    interface IModUserInfoPresenter{
        /**
         * Takes the complete UserDes to send. The presenter forwards it to the model without
         * changing it.
         */
        void modUser(UserDes user);
    }
}
