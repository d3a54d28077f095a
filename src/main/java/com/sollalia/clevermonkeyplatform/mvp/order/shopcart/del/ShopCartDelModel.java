/*
 * Sends the two cart-removal requests, one deleting the items whose ids are given and one clearing
 * the cart, and turns each server reply into a callback outcome. Both methods share the same
 * pipeline: the call runs on a new thread, results come back on the main thread, and the reply
 * code decides which callback fires.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.shopcart.del;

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

public class ShopCartDelModel implements ShopCartDelContract.IShopCartDelModel {

    @Override
    public void delShopCarts(List<Long> ids, final OnHttpCallBack<ResultObj> callBack) {
        // The id list goes unchanged to APIService.delShopCarts; a null or empty list is not
        // checked here, so its handling depends on the API layer and the server.
        RetrofitUtils.newInstence2("https://server.example/").create(APIService.class).delShopCarts(ids)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // Success goes to onSuccessful; otherwise code 100000002 triggers
                        // autoLogin, -1 triggers onTokenFail, and any other code, say 3, goes to
                        // onFail with the server message.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            if (obj.getCode() == 100000002) {
                                callBack.autoLogin();
                            } else {
                                if (obj.getCode() == -1) {
                                    callBack.onTokenFail(obj.getMessage());
                                    // Without this return a -1 reply would also be reported
                                    // through onFail.
                                    return;
                                }
                                callBack.onFail(obj.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures of the request itself arrive here instead of onNext and are
                        // reported as onFail with the message built by AllUtils.getHttpError.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void clearShopCart(final OnHttpCallBack<ResultObj> callBack) {
        // Clearing takes no arguments and calls APIService.clearShopCount; the reply is classified
        // exactly as in delShopCarts.
        RetrofitUtils.newInstence2("https://server.example/").create(APIService.class).clearShopCount()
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
                            if (obj.getCode() == 100000002) {
                                callBack.autoLogin();
                            } else {
                                if (obj.getCode() == -1) {
                                    callBack.onTokenFail(obj.getMessage());
                                    // Same early return: a -1 reply gets onTokenFail only.
                                    return;
                                }
                                callBack.onFail(obj.getMessage());
                            }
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
