/*
 * Fetches the hot-course list over HTTP and sorts each reply into one of the callback's four
 * outcomes. The request runs on a new thread and results are delivered on the Android main thread,
 * so the callback can update the UI directly.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.hot;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.dao.HotCourse;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HotModel implements HotContract.IHotModel {
    @Override
    public void getHots(OnHttpCallBack<ResultObj<List<HotCourse>>> onHttpCallBack) {
        // A new service instance is built for every call with a fixed base URL, and the Disposable
        // handed to onSubscribe is not kept.
        RetrofitUtils.newInstence2("https://api.example/").create(APIService.class)
                .getHotCourse().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<HotCourse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<HotCourse>> resultObj) {
                        if (resultObj.isSuccess()) {
                            onHttpCallBack.onSuccessful(resultObj);
                        } else {
                            // Failure codes are checked in order: 100000002 goes to autoLogin, -1
                            // goes to onTokenFail, and any other code goes to onFail with the
                            // server message.
                            if (resultObj.getCode() == 100000002) {
                                onHttpCallBack.autoLogin();
                            } else {
                                if (resultObj.getCode() == -1) {
                                    onHttpCallBack.onTokenFail(resultObj.getMessage());
                                } else {
                                    onHttpCallBack.onFail(resultObj.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors raised by the request end the stream here instead of reaching
                        // onNext; the throwable is turned into a message string by
                        // AllUtils.getHttpError.
                        onHttpCallBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
