/*
 * Posts a suggestion bean to the API and turns the reply into one of four callback outcomes. The
 * request runs on a new thread, and callbacks arrive on the Android main thread. The service is
 * built with newInstence2 against a fixed base URL, and the bean is sent as given.
 */
package com.sollalia.clevermonkeyplatform.mvp.suggestion;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.SuggestionBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 类介绍：发布建议意见
 */
public class AddSuggestionModel implements AddSuggestionContract.IModel {
    @Override
    public void add(SuggestionBean bean, final OnHttpCallBack<ResultObj> callback) {
        RetrofitUtils.newInstence2("https://api.school-app.example/").create(APIService.class)
                .publishSuggestion(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj value) {
                        // Same order as the other models: success first, then 100000002 goes to
                        // autoLogin, then -1 goes to onTokenFail with the message, and anything
                        // else goes to onFail.
                        if (value.isSuccess()) {
                            callback.onSuccessful(value);
                        } else if (value.getCode() == 100000002) {
                            callback.autoLogin();
                        } else if (value.getCode() == -1) {
                            callback.onTokenFail(value.getMessage());
                        } else {
                            callback.onFail(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Stream errors also reach onFail, with text from AllUtils.getHttpError.
                        callback.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
