/*
 * Fetches one teacher's profile by id and reports it through an OnHttpCallBack typed for
 * TeacherInfo. The request runs on a new thread and results arrive on the Android main thread.
 * Each answer is routed by its success flag and code the same way as in the other models here.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.info;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.TeacherInfo;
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

public class TeacherInfoModel implements TeacherInfoContract.IInfoModel{

    @Override
    public void getUserInfo(long id, final OnHttpCallBack<ResultObj<TeacherInfo>> callBack) {
        // A new client is built per request, from newInstence2 like the followed-list model.
        Retrofit retrofit = RetrofitUtils.newInstence2("https://api.example/");
        APIService apiService = retrofit.create(APIService.class);
        // The answer's data is read as a TeacherInfo, the type passed on to the callback.
        Observable<ResultObj<TeacherInfo>> stream = apiService.getTeacherInfo(id);
        stream.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        // The checks run in order: success first, then code 100000002 to
                        // autoLogin, then -1 to onTokenFail. Any other code ends in onFail
                        // carrying the server message.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        }else if(obj.getCode()==100000002){
                            callBack.autoLogin();
                        }else if(obj.getCode()==-1){
                            callBack.onTokenFail(obj.getMessage());
                        }else{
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
