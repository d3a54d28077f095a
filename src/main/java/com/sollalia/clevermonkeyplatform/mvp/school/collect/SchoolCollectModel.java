/*
 * Sends the collect and uncollect requests for a school through the Retrofit APIService and turns
 * each reply into exactly one OnHttpCallBack call. The two methods share the same pipeline. Each
 * runs the request on a fresh thread and delivers the result on the Android main thread. It then
 * sorts the ResultObj into success, auto-login, token failure or plain failure.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.collect;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SchoolCollectModel implements SchoolCollectContract.ISchoolCollectModel {
    @Override
    public void collect(final long idSchool, final OnHttpCallBack<ResultObj> callBack) {
        // A new Retrofit instance and APIService proxy are built on every call. No Disposable is
        // kept, so the request cannot be cancelled from here.
        RetrofitUtils.newInstence()
                .create(APIService.class)
                .collectSchool(idSchool+"")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // isSuccess is checked first, so the codes only matter for replies it
                        // rejects. Code 100000002 goes to autoLogin, -1 goes to onTokenFail with
                        // the server message, and any other code goes to onFail.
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
                        // Transport or parsing errors never reach onNext. They are reported
                        // through onFail, using the text from AllUtils.getHttpError, so the caller
                        // sees one failure path for both kinds.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void unCollect(long idSchool, final OnHttpCallBack<ResultObj> callBack) {
        // Same pipeline and reply handling as collect, but calls cancelCollectSchool.
        RetrofitUtils.newInstence()
                .create(APIService.class)
                .cancelCollectSchool(idSchool+"")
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
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
