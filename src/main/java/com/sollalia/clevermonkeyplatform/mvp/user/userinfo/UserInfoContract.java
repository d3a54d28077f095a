/*
 * Declares the roles for loading the current user's profile. Unlike the paged screens, no
 * parameters travel from the presenter to the model.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.userinfo;

import com.sollalia.clevermonkeyplatform.bean.UserInfo;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface UserInfoContract {
    interface IUserInfoPresenter {
        void getUserInfo();
    }

    interface IUserInfoView extends IBaseView {
        void showUserInfo(UserInfo userInfo);
    }

    interface IUserInfoModel {
        /**
         * The only input is the callback, so the user to fetch is not chosen by any argument here.
         */
        void getUserInfo(OnHttpCallBack<ResultObj<UserInfo>> callBack);
    }
}
