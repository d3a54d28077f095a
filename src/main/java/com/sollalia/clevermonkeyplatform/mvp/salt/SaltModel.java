/*
 * Offers three salt requests for an account, each built the same way: an APIService from
 * RetrofitUtils, a subscription on a new thread, observation on the Android main thread, and an
 * observer that turns the response into a single callback call. The three differ only in which
 * APIService method they call and in the callback's type parameter. Each call builds a fresh
 * Retrofit service, and the class keeps no state between calls.
 */
package com.sollalia.clevermonkeyplatform.mvp.salt;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.Salt;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SaltModel implements SaltContract.ISaltModel {
    @Override
    public void getSaltLogin(String account, final OnHttpCallBack<ResultObj<Salt>> callBack) {
        RetrofitUtils.newInstence("https://api.example/")
                .create(APIService.class)
                .getSaltLogin(account)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    // The Disposable is not kept, so this class offers no way to cancel a request
                    // in flight.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // On a failed result the code decides the route: 100000002 calls
                        // autoLogin, -1 calls onTokenFail with the server message, and any other
                        // code, for example 3, calls onFail with that message.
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
                        // Errors raised by the request arrive here instead of onNext; the stack
                        // trace goes to standard error, and the callback gets the string from
                        // AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSaltRegister(String account, final OnHttpCallBack<ResultObj> callBack) {
        // Same pipeline as the login request, but it calls getSaltRegister and passes a raw
        // ResultObj to the callback.
        RetrofitUtils.newInstence("https://api.example/")
                .create(APIService.class)
                .getSaltRegister(account)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // The code checks mirror getSaltLogin, so a change to that mapping has to
                        // be made in all three methods to keep them consistent.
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
                        // Reports failures the same way as the onError in getSaltLogin.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSaltFindPwd(String account, final OnHttpCallBack<ResultObj> callBack) {
        // Same pipeline again, calling getSaltFindPwd; the result reaches the callback as a raw
        // ResultObj.
        RetrofitUtils.newInstence("https://api.example/")
                .create(APIService.class)
                .getSaltFindPwd(account)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // Success forwards the whole ResultObj; reading the salt out of it is left
                        // to the presenter.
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
                        // As in the other two methods, the callback sees a message string, never
                        // the Throwable itself.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
