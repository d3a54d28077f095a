/*
 * Sends a QuestionBean to the publish endpoint of the Retrofit APIService and reports the reply to
 * the supplied callback. The request runs on a new thread and is observed on the Android main
 * thread. A successful ResultObj is passed on whole to onSuccessful. Unsuccessful replies are
 * routed by code to autoLogin, onTokenFail or onFail, and request errors become an onFail message.
 */
package com.sollalia.clevermonkeyplatform.mvp.infinite.publish;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.QuestionBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PublishQuestionModel implements PublishQuestionContract.IModel {
    @Override
    public void add(QuestionBean bean, final OnHttpCallBack<ResultObj> callBack) {
        // subscribeOn keeps the upload off the caller's thread; observeOn brings the result back
        // to the main thread for the callback.
        RetrofitUtils.newInstence2("https://api.platform.example/")
                .create(APIService.class)
                .publishQusetion(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // Code 100000002 leads to autoLogin and -1 to onTokenFail with the
                            // message; any other unsuccessful code reaches onFail with the
                            // message.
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
                        e.printStackTrace();
                        // The error is printed, and AllUtils.getHttpError turns it into the
                        // message for onFail.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
