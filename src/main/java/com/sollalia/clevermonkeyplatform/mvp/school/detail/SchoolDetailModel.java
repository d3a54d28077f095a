/*
 * Fetches one school's detail over HTTP and sorts the reply into one of four callback outcomes.
 * The request runs on a new thread, and every outcome is observed on the Android main thread, so
 * the callback can touch views directly. A reply flagged successful is passed whole to
 * onSuccessful, and an unsuccessful reply is routed by its code. A thrown error goes to onFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.detail;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.SchoolDetail;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;
import com.lanlador.base.utils.LanguageUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SchoolDetailModel implements SchoolDetailContract.ISchoolDetailModel {

    @Override
    public void getDetail(String token, long id, OnHttpCallBack<ResultObj<SchoolDetail>> callBack) {
        // The id travels as a decimal string, so an id of 42 is sent as "42". The language from
        // LanguageUtils.getLanguage() is sent along with the token.
        RetrofitUtils.newInstence("https://server.example/").create(APIService.class)
                .getSchoolDetail(token, "" + id, LanguageUtils.getLanguage())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<SchoolDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<SchoolDetail> obj) {
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // 100000002 asks for an automatic re-login, -1 reports a token failure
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
                        // Any error raised by the call ends in onFail with the message built by
                        // AllUtils.getHttpError, printed as a stack trace first. Such errors never
                        // reach onTokenFail or autoLogin.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
