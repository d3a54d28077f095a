/*
 * Requests the counts from getHomeCount and sorts the ResultObj into the matching OnHttpCallBack
 * method. Work runs on a new thread, and results come back on the Android main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.count;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CountBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CountModel implements CountContract.ICountModel {
    @Override
    public void getCounts(final OnHttpCallBack<ResultObj<CountBean>> callBack) {
        // Unlike the school models, this one uses newInstence3 with its own base address, so the
        // request goes to a different host than the other APIService calls.
        RetrofitUtils.newInstence3("https://count.service.example/")
                .create(APIService.class)
                .getHomeCount()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<CountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<CountBean> obj) {
                        // Dispatch order matters: isSuccess first, then 100000002 to autoLogin, -1
                        // to onTokenFail, and anything else to onFail with the server message.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else if (obj.getCode() == 100000002) {
                            callBack.autoLogin();
                        } else if (obj.getCode() == -1) {
                            callBack.onTokenFail(obj.getMessage());
                        } else {
                            callBack.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors such as a failed connection reach onFail with the text from
                        // AllUtils.getHttpError.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
