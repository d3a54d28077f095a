/*
 * Fetches one page of InfiniteBean items for a search bean through the Retrofit APIService and
 * turns each reply into one call on the supplied callback. The request is subscribed on a new
 * thread and observed on the Android main thread, so callback methods run where views may be
 * touched. A successful ResultObj goes to onSuccessful. Unsuccessful replies are split by their
 * code between autoLogin, onTokenFail and onFail, and errors raised by the request itself also end
 * in onFail.
 */
package com.sollalia.clevermonkeyplatform.mvp.infinite;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.InfiniteBean;
import com.sollalia.clevermonkeyplatform.bean.InfiniteSearchBean;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InfiniteListModel implements InfiniteListContract.IModel {

    @Override
    public void get(InfiniteSearchBean bean, final OnHttpCallBack<ResultObj<PageResult<InfiniteBean>>> callBack) {
        // subscribeOn moves the network work off the caller's thread, and observeOn switches back
        // to the main thread before the observer methods, and so the callback, run.
        RetrofitUtils.newInstence2("https://api.platform.example/")
                .create(APIService.class)
                .getInfiniteLists(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResult<InfiniteBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<InfiniteBean>> obj) {
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // When isSuccess is false, the numeric code picks the route: 100000002
                            // goes to autoLogin, -1 goes to onTokenFail with the server message,
                            // and any other code goes to onFail with that message.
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
                        // Errors raised by the request never reach onNext; AllUtils.getHttpError
                        // turns the throwable into the text given to onFail, so the caller handles
                        // it like a server-side failure.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
