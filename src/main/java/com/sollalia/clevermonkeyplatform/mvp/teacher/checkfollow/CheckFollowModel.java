/*
 * Asks the API service whether a teacher is followed and sorts the single response into one of
 * four callback outcomes. The request runs on a new background thread and its result is delivered
 * on the Android main thread, so callbacks may touch views directly.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.checkfollow;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckFollowModel implements CheckFollowContract.IFollowModel{
    @Override
    public void check(long teacheId, OnHttpCallBack<ResultObj> callBack) {
        // A fresh Retrofit service is built on every call; subscribeOn moves the network work off
        // the caller's thread, and observeOn brings the callbacks back to the main thread.
        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class).checkFollowTeacher(teacheId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj obj) {
                        if (obj.isSuccess()){
                            callBack.onSuccessful(obj);
                        }else{
                            // Failure codes are checked in this order: 100000002 goes to
                            // autoLogin, -1 to onTokenFail with the server message, and any other
                            // code to onFail.
                            if (obj.getCode() == 100000002){
                                callBack.autoLogin();
                            }else if (obj.getCode() == -1){
                                callBack.onTokenFail(obj.getMessage());
                            }else {
                                callBack.onFail(obj.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport errors are turned into text and sent through onFail, so the
                        // presenter sees them the same way as a server failure message.
                        String errorStr = AllUtils.getHttpError(e);
                        callBack.onFail(errorStr);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
