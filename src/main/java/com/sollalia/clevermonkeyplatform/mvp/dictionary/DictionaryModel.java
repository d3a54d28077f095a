/*
 * Asks the server for the data version that matches a user type and reports the outcome once
 * through OnHttpCallBack. Retrofit issues the call on a new thread, and observeOn hands the result
 * to the Android main thread before the Observer runs. A reply with ResultObj is routed by its
 * success flag and then by its code, while a thrown exception is reported as onFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.dictionary;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.DataVersionBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DictionaryModel implements DictionaryContract.IModel {

    @Override
    public void getVersion(String userType, final OnHttpCallBack<ResultObj<DataVersionBean>> callBack) {

        RetrofitUtils.newInstence2("https://api.service.example/").create(APIService.class)
                .getDataVersion(userType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<DataVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<DataVersionBean> obj) {
                        // Success wins over any code. On failure, code 100000002 goes to
                        // autoLogin, -1 goes to onTokenFail with the message, and any other value
                        // goes to onFail with the message. For example, a failed reply with code 3
                        // reaches onFail.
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
                        // Failures that produce no ResultObj, such as a request exception, take
                        // this path. onFail gets the readable text from AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
