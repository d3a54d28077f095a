/*
 * Sends a verification-code request for a phone number and type, and reports the result in one of
 * two ways. sendCode sorts the reply into four OnHttpCallBack outcomes for the presenter, while
 * toSendCode reports straight to an ISendView. Both build a service with newInstence against the
 * same fixed base URL. Both run the request on a new thread and deliver results on the Android
 * main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.sendcode;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.ISendView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 类介绍：发送验证码
 */
public class SendCodeModel implements SendCodeContract.ISendCodeModel {

    /**
     * Uses newInstence, whereas the teacher and suggestion models in this document build their
     * service with newInstence2.
     */
    @Override
    public void sendCode(String phone,String type,final OnHttpCallBack<ResultObj> callback) {
        RetrofitUtils.newInstence("https://api.school-app.example/").create(APIService.class)
                .sendCode(phone,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // The checks run in order: success first, then 100000002 goes to
                        // autoLogin, then -1 goes to onTokenFail. Every other code, e.g. 400, goes
                        // to onFail with the server message.
                        if (obj.isSuccess()) {
                            callback.onSuccessful(obj);
                        } else if (obj.getCode() == 100000002) {
                            callback.autoLogin();
                        } else if (obj.getCode() == -1) {
                            callback.onTokenFail(obj.getMessage());
                        } else {
                            callback.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors from the request stream become onFail with text built from the
                        // throwable, so the presenter handles them the same way as a rejected
                        // reply.
                        callback.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Variant that reports straight to an ISendView instead of an OnHttpCallBack. Server replies
     * and transport errors reach the view: -1 and other failure codes both become sendFail with the
     * server message, and transport errors become sendFail with the text built from the throwable.
     */
    public void toSendCode(String phone, String type, final ISendView view){
        RetrofitUtils.newInstence("https://api.school-app.example/").create(APIService.class)
                .sendCode(phone,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj value) {
                        // Each reply leads to at most one view call, and a reply with code
                        // 100000002 leads to none.
                        if (value.isSuccess()) {
                            view.sendSuccessful();
                        } else if (value.getCode() == 100000002) {
                            // auto login is not handled here
                        } else if (value.getCode() == -1) {
                            view.sendFail(value.getMessage());
                        } else {
                            view.sendFail(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Stream errors also go through sendFail, so the view gets the same
                        // failure signal whether the server or the transport failed.
                        view.sendFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
