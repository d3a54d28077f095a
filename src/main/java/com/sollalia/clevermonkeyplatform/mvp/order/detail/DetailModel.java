/*
 * Fetches one order's detail through Retrofit and RxJava and turns the server's reply into a
 * single OnHttpCallBack call. The request runs on a new background thread and the result is
 * observed on the Android main thread, so callers may update views directly. Replies are split
 * first by isSuccess and then by result code, and transport errors join the plain failure path.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.detail;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.OrderDetail;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailModel implements DetailContract.IDetailModel{

    @Override
    public void getOrderDetail(String orederId, final OnHttpCallBack<ResultObj<OrderDetail>> callBack) {
        RetrofitUtils.newInstence2("https://api.example/"). create(APIService.class)
                .getOrderDetail(orederId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<OrderDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<OrderDetail> obj) {
                        // isSuccess is tested first, so the code checks below only run for
                        // unsuccessful replies.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // Code 100000002 goes to autoLogin, -1 goes to onTokenFail with the
                            // server message, and any other code goes to onFail.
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
                        // Network and parsing exceptions are reduced to a message by
                        // AllUtils.getHttpError, so the caller sees them the same way as a
                        // server-side failure.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
