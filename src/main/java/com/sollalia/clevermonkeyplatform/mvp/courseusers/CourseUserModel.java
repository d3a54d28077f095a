/*
 * Fetches the users of one channel over HTTP with Retrofit and RxJava, and turns the reply into
 * exactly one callback call. The request is subscribed on a new thread and observed on the Android
 * main thread. Server replies are sorted by their success flag and code, while exceptions from the
 * request become onFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.courseusers;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.tic.bean.CourseUser;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseUserModel implements CourseUserContract.IModel {

    @Override
    public void getUsers(String channel_id, final OnHttpCallBack<ResultObj<List<CourseUser>>> callBack) {
        RetrofitUtils.newInstence2("https://api.service.example/").create(APIService.class)
                .getCourseUsers(channel_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<CourseUser>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<CourseUser>> obj) {
                        // The success flag is checked before the code, so a successful reply
                        // reaches onSuccessful whatever its code. For a failed reply, code
                        // 100000002 calls autoLogin with no text, code -1 calls onTokenFail with
                        // the server message, and any other code, for example 500, calls onFail
                        // with that message.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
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
                        // Exceptions from the request arrive here instead of onNext. The trace is
                        // printed and the text from AllUtils.getHttpError goes to onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
