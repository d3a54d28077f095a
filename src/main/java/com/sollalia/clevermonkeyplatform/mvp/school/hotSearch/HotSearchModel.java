/*
 * Serves both the hot-search and recommended-school model roles by calling getHotSearch on an
 * APIService built by RetrofitUtils.newInstence3. Each method subscribes on a new thread and
 * observes on the Android main thread. Each then routes the server's ResultObj to one
 * OnHttpCallBack method, chosen by the success flag or the result code.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.hotSearch;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.HotSchool;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HotSearchModel implements HotSearchContract.IHotSearchModel, HotSearchContract.IRecommendSchoolModel {

    @Override
    public void getHots(final OnHttpCallBack<ResultObj<List<HotSchool>>> callBack) {
        // Schedulers.newThread starts a fresh thread for the request. observeOn makes onNext and
        // onError run on the main thread, which lets presenters call the view directly.
        RetrofitUtils.newInstence3("https://api.example/").create(APIService.class).getHotSearch()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<HotSchool>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<HotSchool>> result) {
                        // The order of the checks matters: isSuccess wins first. A failed result
                        // with code 100000002 calls autoLogin, code -1 calls onTokenFail with the
                        // message, and any other code falls through to onFail with the server
                        // message.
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
                        // Request-level errors bypass the code checks entirely. The text from
                        // AllUtils.getHttpError goes to onFail after the stack trace is printed.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getRecommendSchool(OnHttpCallBack<ResultObj<List<HotSchool>>> callBack) {
        // Issues getHotSearch with the same threading and the same result routing as getHots.
        // Exactly one callback method fires for each emitted result.
        RetrofitUtils.newInstence3("https://api.example/").create(APIService.class).getHotSearch()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<HotSchool>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<HotSchool>> result) {
                        // A successful result is forwarded whole, so the caller reads the
                        // HotSchool list from it. Codes 100000002 and -1 are matched only after
                        // isSuccess fails.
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
                        // As in getHots, an exception is reduced to a message by
                        // AllUtils.getHttpError and reported through onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
