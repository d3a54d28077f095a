/*
 * Fetches the hot-school list with getHomeHotSchool on an APIService built by
 * RetrofitUtils.newInstence3, then reports to an OnHttpCallBack. The request runs on a new thread,
 * and results are observed on the Android main thread. There the success flag or result code picks
 * one callback method.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.hotschool;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.HotSchoolBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HotSchoolModel implements HotSchoolContract.IHotSchoolModel {

    @Override
    public void getHots(final OnHttpCallBack<ResultObj<List<HotSchoolBean>>> callBack) {
        // The argument 3 is fixed, so every call sends the same request. subscribeOn and observeOn
        // keep the network work off the main thread but deliver callbacks on it.
        RetrofitUtils.newInstence3("https://api.example/").create(APIService.class).getHomeHotSchool(3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<HotSchoolBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<HotSchoolBean>> result) {
                        // isSuccess is checked before any code. After that, 100000002 maps to
                        // autoLogin, -1 maps to onTokenFail with the message, and everything else
                        // maps to onFail with the message.
                        if (result.isSuccess()) {
                            callBack.onSuccessful(result);
                        } else if (result.getCode() == 100000002) {
                            callBack.autoLogin();
                        } else if (result.getCode() == -1) {
                            callBack.onTokenFail(result.getMessage());
                        } else {
                            callBack.onFail(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions skip onNext. The stack trace is printed, and
                        // AllUtils.getHttpError builds the message handed to onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
