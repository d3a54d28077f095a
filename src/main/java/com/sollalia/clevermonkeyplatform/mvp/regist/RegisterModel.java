/*
 * Sends a registration request through an APIService built by RetrofitUtils and reports the
 * response as one call on the supplied OnHttpCallBack. The request is subscribed on a new thread
 * and observed on the Android main thread, so the callback runs where the presenter can touch the
 * view.
 */
package com.sollalia.clevermonkeyplatform.mvp.regist;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.sollalia.clevermonkeyplatform.utils.MacUtil;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterModel implements RegisterContract.IRegisterModel {
    @Override
    public void register(String account, String pwd, String testcode, final OnHttpCallBack<ResultObj<TokenBean>> callBack) {
        RetrofitUtils.newInstence("https://api.example/")
                .create(APIService.class)
                .register(account, pwd, MacUtil.getAdresseMAC(MyApplication.getInstance()), testcode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<TokenBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<TokenBean> obj) {
                        // Failed results are sorted by code: 100000002 goes to autoLogin, -1 goes
                        // to onTokenFail with the server message, and any other code, such as 5,
                        // goes to onFail with that message.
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
                        e.printStackTrace();
                        // The stack trace goes to standard error, and the caller receives only the
                        // string that AllUtils.getHttpError builds from the exception.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
