/*
 * Asks the server for the pay result of one order through the checkOrderResultWx call of
 * APIService, running the request on a new thread and answering on the Android main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.wxcheck;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WxCheckModel implements WxCheckContract.IOrderInfoModel {


    @Override
    public void checkPayResult(String orderNo, final OnHttpCallBack<ResultObj> callBack) {
        RetrofitUtils.newInstence2("https://shop-api.example/")
                .create(APIService.class)
                .checkOrderResultWx(orderNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj value) {
                        // A successful result goes to onSuccessful; otherwise code 100000002 calls
                        // autoLogin, -1 calls onTokenFail and any other code calls onFail, each
                        // failure carrying the server message.
                        if (value.isSuccess()) {
                            callBack.onSuccessful(value);
                        } else if (value.getCode() == 100000002) {
                            callBack.autoLogin();
                        }else if (value.getCode() == -1) {
                            callBack.onTokenFail(value.getMessage());
                        } else {
                            callBack.onFail(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Request errors such as a lost connection land here instead of in onNext,
                        // and are reported through onFail with text from AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
