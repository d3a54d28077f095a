/*
 * Drives the forgotten-password view. findPwd shows the wait indicator, sends the request through
 * a new ForgetPwdModel, and turns each callback outcome into a view call followed by hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.forgetpwd;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class ForgetPwdPresenter implements ForgetPwdContract.IForgetPwdPresenter {

    private ForgetPwdContract.IForgetPwdView mView;
    private ForgetPwdContract.IForgetPwdModel mModel;

    public ForgetPwdPresenter(ForgetPwdContract.IForgetPwdView view) {
        mView = view;
    }

    @Override
    public void findPwd(String phone, String codeid, String password) {

        mModel = new ForgetPwdModel();
        // The indicator is shown before the request starts. Each of the four outcomes below hides
        // it again.
        mView.showWait();
        mModel.findPwd(phone, codeid, password, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                // The reply contents are not used, because reaching onSuccessful is enough to call
                // findSuc.
                mView.findSuc();
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String error) {
                mView.onTokenFail(error);
                mView.hideWait();
            }
        });
    }

}
