/*
 * Fetches the live-course list over HTTP with Retrofit and RxJava and turns the response into
 * calls on the supplied OnHttpCallBack. The request runs on a new background thread, and results
 * come back on the Android main thread, so callbacks can touch views directly. A successful body
 * goes to onSuccessful. Response error codes and transport failures go to autoLogin, onTokenFail
 * or onFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mycourse.live;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.MyLiveCourse;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyCourseLiveModel implements MyCourseLiveContract.IMyCourseLiveModel {
    @Override
    public void getCourses(final OnHttpCallBack<ResultObj<MyLiveCourse>> callBack) {
        // subscribeOn keeps the network call off the main thread, and observeOn moves every
        // Observer callback below back onto it.
        RetrofitUtils.newInstence2("https://api.platform.example/")
                .create(APIService.class)
                .getMyCourseLive()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<MyLiveCourse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<MyLiveCourse> myLiveCourseEntityResultObj) {
                        if (myLiveCourseEntityResultObj.isSuccess()) {
                            callBack.onSuccessful(myLiveCourseEntityResultObj);
                        } else {
                            // This check runs before the -1 check, and both return early, so a
                            // failing response produces only one callback. Code 100000002 calls
                            // autoLogin without passing on a message.
                            if (myLiveCourseEntityResultObj.getCode() == 100000002) {
                                callBack.autoLogin();
                                return;
                            }
                            // Code -1 hands the server message to onTokenFail. Any other
                            // non-success code falls through to onFail; for example, code 500
                            // leads to onFail(message).
                            if (myLiveCourseEntityResultObj.getCode() == -1) {
                                callBack.onTokenFail(myLiveCourseEntityResultObj.getMessage());
                                return;
                            }
                            callBack.onFail(myLiveCourseEntityResultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion failures arrive here instead of in onNext.
                        // AllUtils.getHttpError turns the Throwable into the text passed to
                        // onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
