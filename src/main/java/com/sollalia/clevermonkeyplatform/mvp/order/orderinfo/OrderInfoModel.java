/*
 * Makes the two server calls of the payment flow: fetching payment info for an order and pay type,
 * and submitting an AliPayResult for checking. Both use Retrofit with RxJava, subscribe on a new
 * thread and deliver on the Android main thread. Both map replies onto OnHttpCallBack in the same
 * way. The untyped ResultObj is passed on whole, so the presenter decides how to read its data.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.orderinfo;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.AliPayResult;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderInfoModel implements OrderInfoContract.IOrderInfoModel{

    @Override
    public void getOrderInfo(String token, String orederId, String payType, final OnHttpCallBack<ResultObj> callBack) {
        // The order id and pay type are the request arguments. The reply data is left untyped, and
        // the presenter reads it differently for each pay type.
        RetrofitUtils.newInstence2("https://api.example/"). create(APIService.class)
                .getOrderInfo(orederId, payType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // Only an unsuccessful reply reaches the code checks: 100000002 leads to
                        // autoLogin, -1 to onTokenFail, and any other code to onFail with the
                        // server message.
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
                        // Exceptions such as a dropped connection are logged, converted to text by
                        // AllUtils.getHttpError and then reported as onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkPayResult(String token, AliPayResult aliPayResult, final OnHttpCallBack<ResultObj> callBack) {
        RetrofitUtils.newInstence2("https://api.example/"). create(APIService.class)
                .checkOrderResult(aliPayResult)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // A successful reply is what leads the presenter to call hasPay; any other
                        // reply is routed by the same code checks as in getOrderInfo.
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
                        // Transport errors become an onFail message here too, so the view shows a
                        // network error rather than a payment confirmation.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
