/*
 * Sends a follow or unfollow request for one teacher id and reports the server's answer through an
 * OnHttpCallBack. Each method runs the request on a new thread and delivers results on the Android
 * main thread. It then sorts the answer into one of four callback methods by its success flag and
 * code, and a stream error goes to onFail instead. The two methods differ only in the endpoint
 * they call.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.follow;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class FollowModel implements FollowContract.IFollowModel {

    @Override
    public void collect(long teacherId, final OnHttpCallBack<ResultObj> callBack) {
        // A new client is built on every call, so no Retrofit or APIService instance is shared
        // between requests.
        Retrofit retrofit = RetrofitUtils.newInstence("https://api.example/");
        APIService apiService = retrofit.create(APIService.class);
        Observable<ResultObj> stream = apiService.followTeacher(teacherId);
        // subscribeOn moves the request onto a new thread, and observeOn brings every Observer
        // callback below back to the main thread, where the presenter updates views.
        stream.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // isSuccess is tested first, so a successful answer reaches onSuccessful
                        // whatever its code. A failing answer is routed by its code: 100000002
                        // goes to autoLogin, -1 goes to onTokenFail, and any other code goes to
                        // onFail.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else if (obj.getCode()==100000002) {
                            callBack.autoLogin();
                        }else if(obj.getCode()==-1){
                            callBack.onTokenFail(obj.getMessage());
                        } else {
                            callBack.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures never reach onNext; the trace is printed, and
                        // AllUtils.getHttpError turns the throwable into the message passed to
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
    public void unCollect(long teacherId, final OnHttpCallBack<ResultObj> callBack) {
        // This uses the same pipeline and branch rules as collect; only the endpoint differs,
        // unfollowTeacher instead of followTeacher.
        Retrofit retrofit = RetrofitUtils.newInstence("https://api.example/");
        APIService apiService = retrofit.create(APIService.class);
        Observable<ResultObj> stream = apiService.unfollowTeacher(teacherId);
        stream.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else if (obj.getCode()==100000002) {
                            callBack.autoLogin();
                        }else if(obj.getCode()==-1){
                            callBack.onTokenFail(obj.getMessage());
                        }  else {
                            callBack.onFail(obj.getMessage());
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
