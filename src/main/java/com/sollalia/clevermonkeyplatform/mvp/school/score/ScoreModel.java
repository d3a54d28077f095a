/*
 * Submits a SchoolScoreBean over HTTP and reports the outcome through an OnHttpCallBack. The
 * request is built from RetrofitUtils.newInstence2 rather than the newInstence3 used by school
 * search. It runs on a new thread and delivers its callbacks on the Android main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.score;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.SchoolScoreBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ScoreModel implements ScoreContract.IScoreModel {
    @Override
    public void commitScore(SchoolScoreBean bean, final OnHttpCallBack<ResultObj> callBack) {
        RetrofitUtils.newInstence2("https://api.service.example/")
                .create(APIService.class).commitSchoolScores(bean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj resultObj) {
                        // The reply's data is not read. Success is checked first; after that, code
                        // 100000002 goes to autoLogin, -1 goes to onTokenFail, and anything else
                        // goes to onFail with the server message.
                        if(resultObj.isSuccess()){
                            callBack.onSuccessful(resultObj);
                        }else if(resultObj.getCode() == 100000002){
                            callBack.autoLogin();
                        }else if(resultObj.getCode() == -1) {
                            callBack.onTokenFail(resultObj.getMessage());
                        }else{
                            callBack.onFail(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures raised by the request are printed and converted to a message by
                        // AllUtils.getHttpError before reaching onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
