/*
 * Sends a password reset for a phone number, code id and new password, and reports the result once
 * through OnHttpCallBack. Unlike the other models, it builds its client with
 * RetrofitUtils.newInstence. It runs the call on a new thread and delivers the result on the
 * Android main thread. Replies are sorted by success flag and code, and exceptions become onFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.forgetpwd;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwdModel implements ForgetPwdContract.IForgetPwdModel {

    @Override
    public void findPwd(String phone, String codeid, String password, final OnHttpCallBack<ResultObj> callBack) {

        RetrofitUtils.newInstence("https://api.service.example/").create(APIService.class)
                .findPwd(phone, codeid, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {

                        // Only the success flag decides success, and no data is read on that path.
                        // On failure, code 100000002 calls autoLogin, -1 calls onTokenFail with
                        // the message, and any other code, for example 7, calls onFail with the
                        // message.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            if (obj.getCode() == 100000002) {
                                callBack.autoLogin();
                            } else if (obj.getCode() == -1) {
                                callBack.onTokenFail(obj.getMessage());
                            } else {
                                callBack.onFail(obj.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown by the request end here. After printing the trace,
                        // onFail gets the text from AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
