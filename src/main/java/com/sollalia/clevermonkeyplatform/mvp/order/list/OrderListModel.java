/*
 * Requests a filtered, paged order list through Retrofit and RxJava and reports the reply through
 * one OnHttpCallBack method. The OrderFilter is handed to APIService.getOrderList as it is. The
 * call runs on a new thread and its result is observed on the Android main thread. Server replies
 * are sorted by success and result code, and exceptions are turned into a failure message.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.list;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.OrderBean;
import com.sollalia.clevermonkeyplatform.bean.OrderFilter;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderListModel implements OrderListContract.IOrderListModel {

    @Override
    public void getOrders(OrderFilter orderFilter, final OnHttpCallBack<ResultObj<PageResult<OrderBean>>> callBack) {
        RetrofitUtils.newInstence2("https://api.example/"). create(APIService.class)
                .getOrderList(orderFilter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResult<OrderBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<OrderBean>> obj) {
                        // A successful reply passes the whole ResultObj rather than only the page,
                        // so the presenter has to unpack the data itself.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // Reached only when isSuccess is false: 100000002 calls autoLogin, -1
                            // calls onTokenFail, and every other code calls onFail with the server
                            // message.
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
                        // The stack trace is printed, and the exception text from
                        // AllUtils.getHttpError becomes an ordinary onFail message.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
