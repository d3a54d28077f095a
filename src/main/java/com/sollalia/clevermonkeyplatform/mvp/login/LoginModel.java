/*
 * Sends login requests through the APIService login endpoint. Each request passes the device MAC
 * address, the constant "1" and, as its last argument, either PASSWORD or PHONE_CODE. Each request
 * runs on a new thread and its callbacks arrive on the Android main thread. login sorts the reply
 * by result code and passes it to an OnHttpCallBack. codeLogin reports straight to an ILoginView
 * from the view package rather than the contract's view. The class holds no state, so every call
 * builds a fresh Retrofit client against a fixed base URL.
 */
package com.sollalia.clevermonkeyplatform.mvp.login;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.TokenBean;
import com.sollalia.clevermonkeyplatform.utils.MacUtil;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.sollalia.clevermonkeyplatform.view.ILoginView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginModel implements LoginContract.ILoginModel {
    public LoginModel() {
    }

    @Override
    public void login(String userId, String saltPwd, final OnHttpCallBack<ResultObj<TokenBean>> callBack) {
        // Schedulers.newThread() starts a fresh thread for each subscription. observeOn then moves
        // every callback to the main thread, so the callback can update views directly.
        RetrofitUtils.newInstence("https://wx.example/").create(APIService.class)
                .login(userId, saltPwd, MacUtil.getAdresseMAC(MyApplication.getInstance()),"1","PASSWORD")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<TokenBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<TokenBean> resultObj) {
                        // Result codes are checked in this order: success goes to onSuccessful,
                        // 100000002 goes to callBack.autoLogin, and -1 goes to onTokenFail with
                        // the server message. Any other code goes to onFail.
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
                        // Transport and parse errors are turned into text by AllUtils.getHttpError
                        // and sent through onFail, the same path as a rejected login.
                        callBack.onFail(AllUtils.getHttpError(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Unlike login, this bypasses any presenter and calls the view directly. On success the code
     * argument is handed back together with the token data.
     */
    public void codeLogin(String phone, String code, final ILoginView view){
        RetrofitUtils.newInstence("https://wx.example/").create(APIService.class)
                .login(phone, code, MacUtil.getAdresseMAC(MyApplication.getInstance()),"1","PHONE_CODE")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<TokenBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<TokenBean> resultObj) {
                        // All three non-success branches call loginFail with the server message,
                        // so codes 100000002 and -1 get no separate handling here.
                        if(resultObj.isSuccess()){
                            view.loginSuccessful(resultObj.getData(), code);
                        }else if(resultObj.getCode() == 100000002){
                            view.loginFail( resultObj.getMessage());
                        }else if(resultObj.getCode() == -1){
                            view.loginFail( resultObj.getMessage());
                        }else{
                            view.loginFail( resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.loginFail(AllUtils.getHttpError(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
