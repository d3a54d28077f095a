/*
 * Reports the course, directory and task last reached to the server through setCourseProgess as a
 * fire-and-forget call. The request runs on a new thread. Both its result and any error are
 * ignored, so the caller never learns whether the progress was stored.
 */
package com.sollalia.clevermonkeyplatform.mvp.model;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.ResultObj;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CourseProgessModel {

    public void setCourseProgess(String courseId, String lastDiretoryId, String lastTaskId){
        RetrofitUtils.newInstence().create(APIService.class)
                .setCourseProgess(courseId, lastDiretoryId, lastTaskId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The response is discarded: no result code is checked and nothing is retried
                    // or reported.
                    @Override
                    public void onNext(ResultObj resultObj) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
