/*
 * Looks up the organization for a school id and sorts the reply into one of four callback
 * outcomes. It builds its client with RetrofitUtils.newInstence2 rather than the newInstence used
 * by the other school requests. It sends only the school id, passed through as given. Work runs on
 * a new thread, and results arrive on the Android main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.getOrg;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.OrgBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetOrgModel implements GetOrgContract.IModel {

    @Override
    public void getOrgId(String schoolId, OnHttpCallBack<ResultObj<OrgBean>> callBack) {
        RetrofitUtils.newInstence2("https://server.example/").create(APIService.class)
                .getOrgIdBySchool(schoolId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<OrgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<OrgBean> obj) {
                        // Only a reply flagged successful reaches onSuccessful. Every other reply
                        // is routed by its code below, so each reply produces exactly one
                        // callback.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else {
                            // 100000002 asks for an automatic re-login, -1 reports a token failure
                            if (obj.getCode() == 100000002) {
                                callBack.autoLogin();
                            } else if (obj.getCode() == -1) {
                                callBack.onTokenFail(obj.getMessage());
                            } else {
                                callBack.onFail(obj.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A thrown error is printed, then becomes onFail with the message from
                        // AllUtils.getHttpError.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
