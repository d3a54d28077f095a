/*
 * Sends a create-topic request with the given name to the platform API and routes the reply to one
 * of four callback methods. The work runs on a new thread and callbacks arrive on the Android main
 * thread. Only the success flag, the code and the message are read; the reply itself is handed on
 * untouched.
 */
package com.sollalia.clevermonkeyplatform.mvp.topic.add;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddTopicModel implements AddTopicContract.IModel {
    @Override
    public void add(String topicName, final OnHttpCallBack<ResultObj> callBack) {
        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class)
                .addTopic(topicName)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // 100000002: log in again automatically; -1: token rejected
                        if(resultObj.isSuccess()){
                            // Success is tested first, so the codes checked below matter only for
                            // failed replies.
                            callBack.onSuccessful(resultObj);
                        }else if(resultObj.getCode() == 100000002){
                            callBack.autoLogin();
                        }else if(resultObj.getCode() == -1){
                            callBack.onTokenFail(resultObj.getMessage());
                        } else {
                            // Any failure code other than 100000002 or -1 lands here with the
                            // server's message.
                            callBack.onFail(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Stream errors also go to onFail, with text from AllUtils.getHttpError,
                        // so callers get one path for network and server failures.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
