/*
 * Drives a code-send request: sendCode shows the wait indicator, calls SendCodeModel and maps the
 * outcome onto the view. Every non-success outcome calls sendFail first and then its own view
 * method. Every outcome ends with hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.sendcode;

import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class SendCodePresenter implements SendCodeContract.ISendCodePresenter {
    private SendCodeContract.ISendCodeView mView;
    private SendCodeContract.ISendCodeModel mModel;

    public SendCodePresenter(SendCodeContract.ISendCodeView view){
        this.mView=view;
    }

    @Override
    public void sendCode(String phone, String type) {
        // A new model is made on each call. showWait runs before the asynchronous request, so the
        // hideWait from any outcome always follows it.
        mModel=new SendCodeModel();
        mView.showWait();
        mModel.sendCode(phone, type, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj data) {
                mView.sendSuc();
                mView.hideWait();
            }

            @Override
            public void onFail(String failReason) {
                mView.sendFail();
                mView.showNetError(failReason);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String failReason) {
                mView.sendFail();
                mView.onTokenFail(failReason);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.sendFail();
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }
}
