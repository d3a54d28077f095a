/*
 * Sends a password change request through a Retrofit APIService and turns the single ResultObj
 * reply into exactly one OnHttpCallBack call. The request runs on a new thread, and the callbacks
 * are delivered on the Android main thread, so code in them may touch views.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.modpassword;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ModPwdModel implements ModPwdContract.IUserInfoModel {
    @Override
    public void modPwd(String oldPwd, String newPwd, final OnHttpCallBack<ResultObj> callBack) {
        // A new service object is built on every call, and subscribing is what starts the request.
        RetrofitUtils.newInstence2("https://service.example/").create(APIService.class).modPwd(oldPwd,newPwd)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // The checks run in order: success first, then code 100000002 goes to
                        // autoLogin, then code -1 goes to onTokenFail with the server message, and
                        // any other code goes to onFail. For example, a reply that is not a
                        // success and has code 5 reaches onFail.
                        if(resultObj.isSuccess()){
                            callBack.onSuccessful(resultObj);
                        }else if(resultObj.getCode() == 100000002){
                            callBack.autoLogin();
                        }else if(resultObj.getCode() == -1){
                            callBack.onTokenFail(resultObj.getMessage());
                        }else{
                            callBack.onFail(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Stream errors also end in onFail, with text from AllUtils.getHttpError,
                        // so callers handle them the same way as a failure reported by the server.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
