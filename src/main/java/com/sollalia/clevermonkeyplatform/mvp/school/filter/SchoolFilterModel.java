/*
 * Fetches the course filters for a type and sorts the reply into one of four callback outcomes.
 * Only the type is sent; unlike the school-detail request, no token or language goes with it. The
 * request runs on a new thread and results are observed on the Android main thread, so the
 * callback can update views. A successful reply is passed whole to onSuccessful, and an
 * unsuccessful one is routed by its code.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.filter;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SchoolFilterModel implements SchoolFilterContract.ISchoolFilterModel {

    @Override
    public void getFilterType(String type, OnHttpCallBack<ResultObj<List<CourseFilter>>> callBack) {
        RetrofitUtils.newInstence("https://server.example/").create(APIService.class)
                .getFilter(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<CourseFilter>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<CourseFilter>> obj) {
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // 100000002 asks for an automatic re-login, -1 reports a token failure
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
                        e.printStackTrace();
                        // Errors raised by the call are printed, then reported through onFail with
                        // the text from AllUtils.getHttpError.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
