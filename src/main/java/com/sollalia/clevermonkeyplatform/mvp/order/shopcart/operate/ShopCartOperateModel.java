/*
 * Sends three shop-cart requests (add an item, fetch the cart count, and check one goods id)
 * through the APIService client that RetrofitUtils builds for a fixed base URL. Each method runs
 * its request on a new thread and delivers the result on the Android main thread. It then sorts
 * the ResultObj into exactly one OnHttpCallBack method. The sorting is the same in all three
 * methods, so a change to the status codes must be made in each of them; the class keeps no state
 * between calls.
 */
package com.sollalia.clevermonkeyplatform.mvp.order.shopcart.operate;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.ShopCart;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopCartOperateModel implements ShopCartOperateContract.IShopCartOperateModel{


    @Override
    public void addShopCarts(ShopCart shopCart, final OnHttpCallBack<ResultObj> callBack) {
        // subscribeOn moves the network call off the caller's thread and observeOn brings onNext
        // and onError back to the main thread, so the callbacks can touch views directly.
        RetrofitUtils.newInstence2("https://shop-api.example/")
                .create(APIService.class)
                .addShopCarts(shopCart)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj value) {
                        // isSuccess is tested first, so a successful result never reaches the code
                        // checks; otherwise code 100000002 goes to autoLogin, -1 to onTokenFail
                        // with the server message, and any other code, for example 5, to onFail
                        // with that message.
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

                        // Errors raised by the request itself, not by a failing ResultObj, end
                        // here; AllUtils.getHttpError turns the Throwable into the text passed to
                        // onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getShopCount(final OnHttpCallBack<ResultObj> callBack) {
        // The count comes back in the ResultObj data; the model passes it on untouched and the
        // presenter converts it.
        RetrofitUtils.newInstence2("https://shop-api.example/")
                .create(APIService.class)
                .getShopCount()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj value) {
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

                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void checkGoods(long goodsId, final OnHttpCallBack<ResultObj> callBack) {
        RetrofitUtils.newInstence2("https://shop-api.example/")
                .create(APIService.class)
                .checkShopCount(goodsId+"")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj value) {
                        // Same dispatch as in addShopCarts; the Boolean answer travels inside the
                        // data of a successful result.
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

                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
