/*
 * Sends a course search to the server and sorts the reply into the callback's four outcomes, using
 * the same code rules as HotModel. The search bean goes unchanged to the service's getCourses; the
 * request runs on a new thread and the callbacks fire on the Android main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.list;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CourseSearchBean;
import com.sollalia.clevermonkeyplatform.bean.Courses;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CourseModel implements CourseContract.ICourseModel {

    @Override
    public void getCourse(CourseSearchBean courseSearchBean, OnHttpCallBack<ResultObj<Courses>> callBack) {
        // A new service instance is built for each search with a fixed base URL, and the
        // Disposable from onSubscribe is discarded, so a running search is not cancelled from
        // here.
        RetrofitUtils.newInstence2("https://api.example/")
                .create(APIService.class)
                .getCourses(courseSearchBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<Courses>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<Courses> resultObj) {
                        if (resultObj.isSuccess()) {
                            callBack.onSuccessful(resultObj);
                        } else {
                            // Non-success codes: 100000002 triggers autoLogin, -1 triggers
                            // onTokenFail with the server message, and any other code goes to
                            // onFail.
                            if (resultObj.getCode() == 100000002) {
                                callBack.autoLogin();
                            } else {
                                if (resultObj.getCode() == -1) {
                                    callBack.onTokenFail(resultObj.getMessage());
                                } else {
                                    callBack.onFail(resultObj.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Request or conversion errors arrive here instead of onNext and are
                        // reported through onFail with a message from AllUtils.getHttpError.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
