/*
 * Sends delete and cancel requests for a list of order ids through Retrofit and RxJava, and
 * reports each reply to an OnHttpCallBack. Each method builds a fresh service, runs the call on a
 * new thread and observes on the Android main thread. Both methods sort replies the same way:
 * success goes to onSuccessful, a failed reply is routed by its code to autoLogin, onTokenFail or
 * onFail, and a transport error becomes onFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.del;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DelOrderModel implements DelOrderContract.IDelOrderModel {
    private static final String DEL_ORDER = "ordercenter/app/order/delete";
    private static final String CANCEL_ORDER = "ordercenter/app/order/cancel";
    @Override
    public void delOrders(List<Long> orderIds, final OnHttpCallBack<ResultObj> callBack) {
        RetrofitUtils.newInstence2("https://api.shop.example/")
                .create(APIService.class)
                .delOrder(orderIds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // Example: a failed reply with code 100000002 triggers autoLogin without a
                        // message, while one with code 42 goes to onFail with the server's
                        // message.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // 100000002: log in again automatically, -1: token rejected
                            if (obj.getCode() == 100000002) {
                                callBack.autoLogin();
                            } else if(obj.getCode() == -1){
                                callBack.onTokenFail(obj.getMessage());
                            } else
                                callBack.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is logged, and only the message built by
                        // AllUtils.getHttpError reaches the callback.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void cancelOrders(List<Long> orderIds, final OnHttpCallBack<ResultObj> callBack) {
        RetrofitUtils.newInstence2("https://api.shop.example/")
                .create(APIService.class)
                .cancelOrder(orderIds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // 100000002: log in again automatically, -1: token rejected
                            if (obj.getCode() == 100000002) {
                                callBack.autoLogin();
                            } else if(obj.getCode() == -1){
                                callBack.onTokenFail(obj.getMessage());
                            } else
                                callBack.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
