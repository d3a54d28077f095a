/*
 * Fetches hot-area records through a Retrofit APIService and reports the outcome to an
 * OnHttpCallBack. The request runs on a new thread and its result arrives on the Android main
 * thread. There the response is sorted into exactly one of four callback methods: success,
 * auto-login, token failure or plain failure.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.hotArea;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.HotAreaNew;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HotAreaModel implements HotAreaContract.IHotAreaModel {

    @Override
    public void getHots(String tea_phone, String token, final OnHttpCallBack<ResultObj<List<HotAreaNew>>> callBack) {
        // The token is passed to getHotArea. subscribeOn moves the network call off the caller's
        // thread, and observeOn hands every Observer event to the main thread, so callbacks can
        // update the UI directly.
        RetrofitUtils.newInstence("https://api.example/").create(APIService.class).getHotArea(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<HotAreaNew>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<HotAreaNew>> result) {
                        // isSuccess is tested first, so a successful result never reaches the code
                        // checks. A failed result with code 100000002 calls autoLogin, -1 calls
                        // onTokenFail with the server message, and any other code, e.g. 500, calls
                        // onFail with that message.
                        if (result.isSuccess()) {
                            callBack.onSuccessful(result);
                        } else if (result.getCode() == 100000002) {
                            callBack.autoLogin();
                        } else if (result.getCode() == -1) {
                            callBack.onTokenFail(result.getMessage());
                        } else {
                            callBack.onFail(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request itself arrive here instead of onNext. The stack
                        // trace is printed, and AllUtils.getHttpError turns the exception into the
                        // text passed to onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
