/*
 * Requests one course's detail by id over Retrofit and routes the reply to a single OnHttpCallBack
 * method. The call is subscribed on a new thread and observed on the Android main thread, so the
 * callbacks run where views can be touched.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.detail;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CourseDetail;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CourseDetailModel implements CourseDetailContract.ICourseDetailModel {
    @Override
    public void getCourseDetail(long courseId,final OnHttpCallBack<ResultObj<CourseDetail>> callBack) {
        RetrofitUtils.newInstence2("https://api.example/").create(APIService.class).getCourseDetail(courseId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<CourseDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<CourseDetail> detailResultObj) {
                        // Success is tested before any code, so codes 100000002 and -1 only matter
                        // on unsuccessful replies. Any other unsuccessful code, for example 5,
                        // lands in onFail with the server's message.
                        if (detailResultObj.isSuccess()){
                            callBack.onSuccessful(detailResultObj);
                        }else if (detailResultObj.getCode()==100000002){
                            // server asks for a fresh login
                            callBack.autoLogin();
                        }else if (detailResultObj.getCode()==-1){
                            callBack.onTokenFail(detailResultObj.getMessage());
                        }else{
                            callBack.onFail(detailResultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion errors are printed, then turned into a message by
                        // AllUtils.getHttpError for onFail, so the presenter treats them like a
                        // rejected reply.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
