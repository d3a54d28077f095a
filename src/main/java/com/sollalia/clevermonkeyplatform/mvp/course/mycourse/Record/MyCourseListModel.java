/*
 * Requests the course-record list with Retrofit and RxJava and maps each response or stream error
 * to one OnHttpCallBack call. The request is subscribed on a new thread and observed on the
 * Android main thread, so callbacks run where the UI can be updated. Success is checked first,
 * then two specific codes, with any other outcome reported as a plain failure.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mycourse.Record;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyCourseListModel implements MyCourseListContract.IMyCourseListModel {

    @Override
    public void getCourses(OnHttpCallBack<ResultObj<List<MyCourse>>> callBack) {
        // Uses the getMyCourse endpoint, unlike MyCourseModel's getMyCourseNew; the proxy is
        // created per call and no state is kept here.
        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class)
                .getMyCourse()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<MyCourse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<MyCourse>> myCourseResultObj) {
                        // Because isSuccess is tested first, a successful response is never routed
                        // by code; 100000002 triggers autoLogin, -1 triggers onTokenFail, and
                        // anything else onFail.
                        if (myCourseResultObj.isSuccess()) {
                            callBack.onSuccessful(myCourseResultObj);

                        } else if (myCourseResultObj.getCode() == 100000002) {
                            callBack.autoLogin();

                        } else if (myCourseResultObj.getCode() == -1) {
                            callBack.onTokenFail(myCourseResultObj.getMessage());

                        } else {
                            callBack.onFail(myCourseResultObj.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors are printed and then always reported via onFail using
                        // AllUtils.getHttpError, without any code check.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
