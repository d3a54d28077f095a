/*
 * Connects the profile edit view to ModModUserInfoModel: modUser shows the wait state, sends the
 * UserDes, and routes each callback outcome to one view method. Each of the four outcomes then
 * calls hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.moduserinfo;

import com.sollalia.clevermonkeyplatform.bean.UserDes;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class ModUserInfoPresenter implements ModUserInfoContract.IModUserInfoPresenter {
    private ModUserInfoContract.IModUserInfoModel mModel;
    private ModUserInfoContract.IModUserInfoView mView;

    public ModUserInfoPresenter(ModUserInfoContract.IModUserInfoView view){
        mView = view;
    }
    @Override
    public void modUser(UserDes des) {
        // A new model is created for each request and kept in mModel.
        mModel = new ModModUserInfoModel();
        // The wait state is shown before the request starts, so hideWait in each callback closes
        // it exactly once for each outcome.
        mView.showWait();
        mModel.modUserInfo(des, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj resultObj) {
                // On success, modSuc is called before hideWait, matching the order used in the
                // failure branches.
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
