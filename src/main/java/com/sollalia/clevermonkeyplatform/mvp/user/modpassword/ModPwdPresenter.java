/*
 * Connects the password view to ModPwdModel: modPwd passes both passwords to the model and maps
 * each of the four callback outcomes to the matching view method. Each outcome ends with hideWait,
 * so the view's wait state is cleared whatever the reply.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.modpassword;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class ModPwdPresenter implements ModPwdContract.IUserInfoPresenter {
    private ModPwdContract.IUserInfoView mView;
    private ModPwdContract.IUserInfoModel mModel;
    public ModPwdPresenter(ModPwdContract.IUserInfoView view){
        mView = view;
    }
    @Override
    public void modPwd(String oldPwd, String newPwd) {
        // A fresh model is created for each request and replaces the one held from the previous
        // call.
        mModel = new ModPwdModel();
        mModel.modPwd(oldPwd, newPwd, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj resultObj) {
                // modSuc runs before hideWait, so the view reacts to success while its wait state
                // is still shown.
                mView.modSuc();
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showNetError(msg);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String msg) {
                mView.onTokenFail(msg);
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
