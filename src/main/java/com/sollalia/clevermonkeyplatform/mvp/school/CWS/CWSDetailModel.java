/*
 * Fetches one SchoolInfoNew record by id through getWestminsterInfo on an APIService built by
 * RetrofitUtils.newInstence2, and reports the result as one call on the supplied callback. Work is
 * subscribed on a new thread and delivered on the Android main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.CWS;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoNew;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CWSDetailModel implements CWSDetailContract.IDetailModel {
    @Override
    public void getDetail(String id, final OnHttpCallBack<ResultObj<SchoolInfoNew>> callBack) {
        // This builder is newInstence2, unlike the newInstence used by the register and salt
        // models.
        RetrofitUtils.newInstence2("https://api.example/")
                .create(APIService.class)
                .getWestminsterInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<SchoolInfoNew>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<SchoolInfoNew> obj) {
                        // A failed result is routed by code: 100000002 to autoLogin, -1 to
                        // onTokenFail, and anything else, such as 7, to onFail; both message
                        // routes pass the server's message.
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
                        // Request errors skip onNext; after the stack trace is printed, the
                        // callback gets the AllUtils.getHttpError text.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
