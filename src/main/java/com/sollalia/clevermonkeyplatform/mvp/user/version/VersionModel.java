/*
 * Fetches the latest version record over Retrofit and RxJava and sorts each server reply into one
 * of the callback's four outcomes.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.version;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.VersionBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VersionModel implements VersionContract.IVersionModel {
    @Override
    public void getVersion(final OnHttpCallBack<ResultObj<VersionBean>> callBack) {
        // A fresh Retrofit client is built on every call; the request runs on a new thread and its
        // result is delivered on the Android main thread, so callbacks may touch views directly.
        RetrofitUtils.newInstence("https://api.example/")
                .create(APIService.class)
                .getNewVersion("1")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<VersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultObj<VersionBean> versionBeanResultObj) {
                        // Only one callback fires per reply: success is checked first, then the
                        // two specific codes, and any other unsuccessful code goes to onFail with
                        // the server's message.
                        if (versionBeanResultObj.isSuccess()) {
                            callBack.onSuccessful(versionBeanResultObj);
                        } else if (versionBeanResultObj.getCode() == 100000002) {
                            callBack.autoLogin();
                        } else if (versionBeanResultObj.getCode() == -1) {
                            callBack.onTokenFail(versionBeanResultObj.getMessage());
                        } else {
                            callBack.onFail(versionBeanResultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport or parse errors never reach onNext; they are turned into a
                        // message by AllUtils.getHttpError and reported as an ordinary failure.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
