/*
 * Connects the phone change view to ModPhoneModel: modPhone passes the token and bean on, and each
 * of the four callback outcomes calls one view method and then hideWait. Because the callbacks
 * arrive on the main thread, the view methods run on the UI thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.modphone;

import com.sollalia.clevermonkeyplatform.bean.ModPhoneBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class ModPhonePresenter implements ModPhoneContract.IUserInfoPresenter {
    private ModPhoneContract.IUserInfoView mView;
    private ModPhoneContract.IUserInfoModel mModel;

    public ModPhonePresenter(ModPhoneContract.IUserInfoView view){
        mView=view;
    }

    @Override
    public void modPhone(String token, ModPhoneBean bean) {
        // A new model is built for each call and stored in mModel, replacing the previous one.
        mModel = new ModPhoneModel();
        mModel.modPhone(token, bean, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj resultObj) {
                mView.modSuc();
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                // For a failure, showNetError gets the server message or the formatted HTTP error,
                // and only then is the wait state hidden.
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
