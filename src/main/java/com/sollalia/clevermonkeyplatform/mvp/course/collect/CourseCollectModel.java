/*
 * Sends collect and cancel-collect requests for a list of course ids and maps each reply to one of
 * four callback outcomes. Both methods follow the same path: get an APIService from the
 * no-argument RetrofitUtils.newInstence, subscribe on a new thread, observe on the Android main
 * thread, then route by success flag and response code. No base URL or language is passed here,
 * unlike the article model. The two methods differ only in which APIService endpoint they call.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.collect;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseCollectModel implements CourseCollectContract.ICourseCollectModel {

    @Override
    public void collect(List<Long> id, OnHttpCallBack<ResultObj> callBack) {
        // The whole id list goes out in a single request; nothing here checks it, so an empty list
        // is sent as it is.
        RetrofitUtils.newInstence().create(APIService.class)
                .collectCourse(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // isSuccess is tested before any code, so a successful reply is never
                        // routed by its code; code 100000002 goes to autoLogin, code -1 to
                        // onTokenFail with the server message, and every other code to onFail.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else if (obj.getCode() == 100000002) {
                            //  自动登录
                            callBack.autoLogin();
                        } else if (obj.getCode() == -1) {
                            callBack.onTokenFail(obj.getMessage());
                        } else {
                            callBack.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors skip the code checks entirely and always arrive as onFail,
                        // with the text built by AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void unCollect(List<Long> id, OnHttpCallBack<ResultObj> callBack) {
        // Same pipeline as collect but against cancelCollectCourse; the routing below copies
        // collect's, so both have to be changed together to keep identical outcomes.
        RetrofitUtils.newInstence().create(APIService.class)
                .cancelCollectCourse(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // Each reply triggers exactly one callback method, chosen in the same
                        // order as in collect.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else if (obj.getCode() == 100000002) {
                            //  自动登录
                            callBack.autoLogin();
                        } else if (obj.getCode() == -1) {
                            callBack.onTokenFail(obj.getMessage());
                        } else {
                            callBack.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in collect, a failed request is logged and reported as onFail rather
                        // than reaching the code checks.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
