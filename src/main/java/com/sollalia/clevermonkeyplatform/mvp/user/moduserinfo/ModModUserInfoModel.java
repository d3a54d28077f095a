/*
 * Sends an edited UserDes to the server through a Retrofit APIService and maps the single
 * ResultObj reply to one OnHttpCallBack call. The subscription runs the request on a new thread
 * and delivers the result on the Android main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.moduserinfo;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.UserDes;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ModModUserInfoModel implements ModUserInfoContract.IModUserInfoModel {
    @Override
    public void modUserInfo(UserDes des, final OnHttpCallBack<ResultObj> callBack) {
        // The UserDes object is passed to the API method unchanged, and a new service is created
        // on each call.
        RetrofitUtils.newInstence2("https://service.example/").create(APIService.class).modUserInfo(des)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // The order matters: isSuccess is checked before any code, then 100000002
                        // leads to autoLogin, -1 leads to onTokenFail, and any other code leads to
                        // onFail with the server message.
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
                        // An error in the stream is printed and then reported through onFail,
                        // using the text from AllUtils.getHttpError.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
