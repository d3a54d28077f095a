/*
 * Sends the create and confirm order requests through Retrofit and RxJava, and sorts each reply
 * into one of four OnHttpCallBack outcomes. Both methods build a fresh service on each call, run
 * the request on a new thread and deliver results on the Android main thread, so the callbacks can
 * touch the UI. A successful reply goes to onSuccessful, a failed reply is routed by its code, and
 * a transport error becomes onFail with a message from AllUtils.getHttpError.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.createorder;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.PlaceAnOrders;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreateOrderModel implements CreateOrderContract.ICreateOrderModel {

    @Override
    public void createOrder(String AUTH_TOKEN, PlaceAnOrders data, final OnHttpCallBack<ResultObj> callBack) {
        // The request body is data.getList(), so a null data throws before any request is made.
        RetrofitUtils.newInstence2("https://api.shop.example/")
                .create(APIService.class)
                .buyCourse(data.getList())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // Example: a reply with isSuccess false and code -1 reaches onTokenFail
                        // with the server message. Code 100000002 reaches autoLogin with no
                        // message, and any other code, such as 500, reaches onFail.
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
                        // The stack trace is only logged; the callback receives a readable message
                        // from AllUtils.getHttpError instead of the exception.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void confirmOrder(String AUTH_TOKEN, String noOrder, final OnHttpCallBack<ResultObj> callBack) {
        RetrofitUtils.newInstence2("https://api.shop.example/")
                .create(APIService.class)
                .buyCourseConfirm(noOrder)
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
