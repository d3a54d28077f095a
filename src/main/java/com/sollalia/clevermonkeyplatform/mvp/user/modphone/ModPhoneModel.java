/*
 * Sends a phone change request built from a ModPhoneBean through a Retrofit APIService and maps
 * the one ResultObj reply to a single OnHttpCallBack call. The request runs on a new thread, and
 * the callbacks run on the Android main thread, which lets the presenter update views directly.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.modphone;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.ModPhoneBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ModPhoneModel implements ModPhoneContract.IUserInfoModel {
    @Override
    public void modPhone(String token, ModPhoneBean bean, final OnHttpCallBack<ResultObj> callBack) {
        RetrofitUtils.newInstence2("https://service.example/").create(APIService.class)
                .modPhone(bean.getAuthCodeNew(),bean.getAuthCodeOld(),bean.getNewAccount(),bean.getOldAccount())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // The branches are checked in turn: success, then code 100000002 to
                        // autoLogin, then code -1 to onTokenFail, and everything else to onFail.
                        // For example, code -1 with the message "x" calls onTokenFail("x").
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
                        // Transport or stream errors become an onFail call with the text from
                        // AllUtils.getHttpError, so the presenter's error path is shared with
                        // server failures.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
