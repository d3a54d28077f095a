/*
 * Connects the user-info view to UserInfoModel. getUserInfo creates the model, starts the request,
 * and maps the four outcomes onto the view. Each outcome then calls hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.userinfo;

import com.sollalia.clevermonkeyplatform.bean.UserInfo;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class UserInfoPresenter implements UserInfoContract.IUserInfoPresenter {
    private UserInfoContract.IUserInfoView mView;
    private UserInfoContract.IUserInfoModel mModel;

    public UserInfoPresenter(UserInfoContract.IUserInfoView mView) {
        this.mView = mView;
    }

    @Override
    public void getUserInfo() {
        // A fresh model is created per call, so mModel only ever holds the latest request's model.
        mModel = new UserInfoModel();
        mModel.getUserInfo(new OnHttpCallBack<ResultObj<UserInfo>>() {
            @Override
            public void onSuccessful(ResultObj<UserInfo> obj) {
                // The profile data, possibly null, is shown first, and the wait state is hidden
                // afterwards.
                mView.showUserInfo(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String error) {
                mView.showNetError(error);
                mView.hideWait();

            }

            @Override
            public void onTokenFail(String error) {
                mView.onTokenFail(error);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }
}
