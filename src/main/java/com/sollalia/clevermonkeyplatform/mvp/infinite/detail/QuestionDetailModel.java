/*
 * Loads one QuestionDetail by its hcId through the Retrofit APIService and reports the outcome to
 * the supplied callback. Work runs on a new thread and results are observed on the Android main
 * thread. A successful reply goes to onSuccessful with the whole ResultObj. Unsuccessful replies
 * are routed by code to autoLogin, onTokenFail or onFail, and request errors are turned into an
 * onFail message.
 */
package com.sollalia.clevermonkeyplatform.mvp.infinite.detail;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.QuestionDetail;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuestionDetailModel implements QuestionDetailContract.IDetailModel {

    @Override
    public void getDetail(long hcId, final OnHttpCallBack<ResultObj<QuestionDetail>> callBack) {
        // The call is scheduled on a new thread, while observeOn makes sure the callback is
        // invoked on the main thread.
        RetrofitUtils.newInstence2("https://api.platform.example/")
                .create(APIService.class)
                .getQuestionDetail(hcId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<QuestionDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<QuestionDetail> obj) {
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // Routing of unsuccessful replies: code 100000002 calls autoLogin,
                            // code -1 calls onTokenFail with the message, and every other code
                            // calls onFail with the message.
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
                        // Request errors are printed, then converted by AllUtils.getHttpError into
                        // the text passed to onFail.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
