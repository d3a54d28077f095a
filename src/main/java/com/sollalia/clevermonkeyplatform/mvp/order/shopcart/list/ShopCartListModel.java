/*
 * Fetches the current shopping-cart items and sorts the server reply into success, auto-login,
 * token failure or plain failure. The request runs on a new background thread and every callback
 * is delivered on the Android main thread. On success the whole ResultObj, list included, is
 * handed on unchanged for the presenter to unwrap.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.shopcart.list;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.ShopCartBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShopCartListModel implements ShopCartListContract.IShopCartListModel {
    @Override
    public void getShopCarts(final OnHttpCallBack<ResultObj<List<ShopCartBean>>> callBack) {
        RetrofitUtils.newInstence2("https://server.example/").create(APIService.class).getShopCarts()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<ShopCartBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<ShopCartBean>> obj) {
                        // Order matters: success first, then code 100000002 to autoLogin, then -1
                        // to onTokenFail with an early return, and otherwise onFail, so a reply
                        // with code 7 and message "x" ends in onFail("x").
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            if (obj.getCode() == 100000002) {
                                callBack.autoLogin();
                            } else {
                                if (obj.getCode() == -1) {
                                    callBack.onTokenFail(obj.getMessage());
                                    return;
                                }
                                callBack.onFail(obj.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Request failures skip onNext and are reported as onFail with text from
                        // AllUtils.getHttpError.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
