/*
 * Sends the PayPal payment-result request for one payment id and sorts the server reply into one
 * of four callback outcomes. The request runs on a fresh background thread and the callbacks
 * arrive on the Android main thread, so the presenter can update the view directly.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.paypalcheck;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PaypalCheckModel implements PayPalCheckContract.IOrderInfoModel {
    @Override
    public void checkPayResult(String paymentId, final OnHttpCallBack<ResultObj> callBack) {
        // APIService.checkOrderResultPaypal performs the call; subscribeOn moves the network work
        // to Schedulers.newThread and observeOn returns results to the main thread.
        RetrofitUtils.newInstence2("https://server.example/").create(APIService.class).checkOrderResultPaypal(paymentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // Checks run in order: success goes to onSuccessful, code 100000002 to
                        // autoLogin, -1 to onTokenFail, and any other code to onFail with the
                        // server message, so a reply with code 5 ends in onFail.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            if (obj.getCode() == 100000002) {
                                callBack.autoLogin();
                            } else {
                                if (obj.getCode() == -1) {
                                    callBack.onTokenFail(obj.getMessage());
                                    // Return keeps a -1 reply from also reaching onFail.
                                    return;
                                }
                                callBack.onFail(obj.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request itself never reach onNext and are reported
                        // through onFail with the text from AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
