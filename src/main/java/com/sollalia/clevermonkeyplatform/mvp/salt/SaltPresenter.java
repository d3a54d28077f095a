/*
 * Fetches a salt for an account and shows it: getSalt shows the wait indicator, creates a fresh
 * SaltModel and uses flag to pick which model request runs. Each callback ends by hiding the wait
 * indicator, after passing the salts, a network error, a token failure or an auto-login to the
 * view.
 */
package com.sollalia.clevermonkeyplatform.mvp.salt;

import com.sollalia.clevermonkeyplatform.bean.Salt;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class SaltPresenter implements SaltContract.ISaltPresenter {
    private SaltContract.ISaltModel mModel;
    private SaltContract.ISaltView mView;

    public SaltPresenter(SaltContract.ISaltView mView) {
        this.mView = mView;
    }

    @Override
    public void getSalt(String account, int flag) {
        // The model is replaced on each call, and nothing else in this class reads the field.
        mModel = new SaltModel();
        mView.showWait();
        // Flag 1 runs getSaltLogin, 2 runs getSaltRegister and 3 runs getSaltFindPwd; any other
        // value matches no case, so no request is sent after showWait.
        switch (flag){
            case 1:
                mModel.getSaltLogin(account, new OnHttpCallBack<ResultObj<Salt>>() {
                    @Override
                    public void onSuccessful(ResultObj<Salt> obj) {
                        // The typed Salt data supplies both values, new salt first and old salt
                        // second, read through getNewSlat and getOldSlat.
                        mView.showSalt(obj.getData().getNewSlat(),obj.getData().getOldSlat());
                        mView.hideWait();
                    }

                    // Failure, token failure and auto-login are handled the same way in all three
                    // cases, each forwarding to the view before hiding the wait indicator.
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
                break;
            case 2:
                mModel.getSaltRegister(account, new OnHttpCallBack<ResultObj>() {
                    @Override
                    public void onSuccessful(ResultObj obj) {
                        // The raw result's data is only an Object here, so its toString text
                        // becomes the new salt and the old salt is an empty string.
                        mView.showSalt(obj.getData().toString(),"");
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
                break;
            case 3:
                mModel.getSaltFindPwd(account, new OnHttpCallBack<ResultObj>() {
                    @Override
                    public void onSuccessful(ResultObj obj) {
                        // Handled like the register case: the data as text for the new salt and an
                        // empty string for the old one.
                        mView.showSalt(obj.getData().toString(),"");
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
                break;
        }
    }
}
