/*
 * Drives a password login. It shows the wait indicator, asks LoginModel for a token and forwards
 * each callback outcome to the view it was built with. A new model is created on every login call.
 */
package com.sollalia.clevermonkeyplatform.mvp.login;

import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class LoginPresenter implements LoginContract.ILoginPresenter {
    private LoginContract.ILoginModel mModel;
    private LoginContract.ILoginView mView;
    public LoginPresenter(LoginContract.ILoginView loginView) {
        this.mView = loginView;
    }

    @Override
    public void login(String uid, final String saltPwd) {
        mModel = new LoginModel();
        // showWait runs before the request. hideWait is called only on the fail, token-fail and
        // autoLogin paths, so on success hiding the indicator is left to loginSuc.
        mView.showWait();

        mModel.login(uid, saltPwd, new OnHttpCallBack<ResultObj<TokenBean>>() {
            @Override
            public void onSuccessful(ResultObj<TokenBean> result) {
                // saltPwd is captured from the login call and passed back with the token data.
                mView.loginSuc(result.getData(), saltPwd);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.showNetError(errorMsg);
                mView.hideWait();

            }

            @Override
            public void onTokenFail(String errorMsg) {
                mView.onTokenFail(errorMsg);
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
