/*
 * Drives registration for one view: it shows the wait indicator, hands the request to a fresh
 * RegisterModel and maps each callback outcome onto a matching view method.
 */
package com.sollalia.clevermonkeyplatform.mvp.regist;

import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class RegisterPresenter implements RegisterContract.IRegisterPresenter {
    private RegisterContract.IRegisterModel mModel;
    private RegisterContract.IRegisterView mView;

    public RegisterPresenter(RegisterContract.IRegisterView mView) {
        this.mView = mView;
    }

    @Override
    public void register(String account, final String pwd, String testcode) {
        // A new model is created on every call, so the field holds only the one made most
        // recently.
        mModel = new RegisterModel();
        mView.showWait();
        mModel.register(account, pwd, testcode, new OnHttpCallBack<ResultObj<TokenBean>>() {
            @Override
            public void onSuccessful(ResultObj<TokenBean> obj) {
                // The view receives the token data and the pwd argument of this call, which the
                // anonymous callback can read because the parameter is final.
                mView.registerSuc(obj.getData(),pwd);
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
