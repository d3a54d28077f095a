/*
 * Loads the course tags for one grade through Retrofit and RxJava and maps the ResultObj response
 * onto OnHttpCallBack. The request runs on a new thread, while onNext and onError run on the
 * Android main thread. The checks run in the same order as in MyCourseLiveModel: success first,
 * then code 100000002, then -1, then a general failure, with transport errors also going to
 * onFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.tag;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CourseTag;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseTagModel implements CourseTagContract.ICourseTagModel {
    @Override
    public void getCourseTag(int gradeId, final OnHttpCallBack<ResultObj<List<CourseTag>>> callBack) {
        // gradeId is the only request parameter and is passed to getCourseTags as given.
        RetrofitUtils.newInstence2("https://api.platform.example/")
                .create(APIService.class)
                .getCourseTags(gradeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<CourseTag>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<CourseTag>> resultObjResultObj) {
                        if (resultObjResultObj.isSuccess()) {
                            callBack.onSuccessful(resultObjResultObj);
                        } else {
                            // The early returns keep each response to a single callback; without
                            // them, autoLogin would be followed by onFail for the same response.
                            if (resultObjResultObj.getCode() == 100000002) {
                                callBack.autoLogin();
                                return;
                            }
                            // Code -1 forwards the server message to onTokenFail. Any other
                            // non-success code reaches onFail below.
                            if (resultObjResultObj.getCode() == -1) {
                                callBack.onTokenFail(resultObjResultObj.getMessage());
                                return;
                            }
                            callBack.onFail(resultObjResultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown before a response is parsed skip onNext entirely and are
                        // turned into onFail text by AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
