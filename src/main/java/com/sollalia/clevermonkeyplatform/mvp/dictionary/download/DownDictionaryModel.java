/*
 * Requests dictionary data for a user type and version time through Retrofit. The reply arrives as
 * a raw okhttp ResponseBody rather than a ResultObj. The request is subscribed on a new thread,
 * and the Observer runs on the Android main thread. An exception from the request is passed to the
 * callback as onFail text.
 */
package com.sollalia.clevermonkeyplatform.mvp.dictionary.download;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.DataVersionBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class DownDictionaryModel implements DownDictionaryContract.IModel {

    @Override
    public void downVersion(String userType, String versionTime, final OnHttpCallBack<ResultObj<DataVersionBean>> callBack) {

        RetrofitUtils.newInstence2("https://api.service.example/").create(APIService.class)
                .downDataVersion(userType, versionTime)
                .subscribeOn(Schedulers.newThread())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody obj) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions from the request are printed, then converted by
                        // AllUtils.getHttpError into the message passed to onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
