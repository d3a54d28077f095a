/*
 * Fetches one page of hot courses by page number and size over Retrofit and reports the reply
 * through exactly one OnHttpCallBack method. The work is subscribed on a new thread and observed
 * on the Android main thread, so callbacks can update views.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.homehot;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.HomeHotCourse;
import com.sollalia.clevermonkeyplatform.bean.PageParam;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeHotModel implements HomeHotContract.IHomeHotModel {
    @Override
    public void getHots(PageParam pageParam,final OnHttpCallBack<ResultObj<PageResult<HomeHotCourse>>> callBack) {
        // Only page number and page size are read from pageParam, which must be non-null.
        RetrofitUtils.newInstence2("https://api.example/").create(APIService.class).getHomeHotCourse(pageParam.getPageNum(),pageParam.getPageSize())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResult<HomeHotCourse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<HomeHotCourse>> pageResultObj) {
                        // The order matters: success is tested first, then code 100000002, then
                        // -1. For example, an unsuccessful reply with code -1 reaches onTokenFail
                        // with the server message, and any other code reaches onFail.
                        if (pageResultObj.isSuccess()){
                            callBack.onSuccessful(pageResultObj);
                        }else if (pageResultObj.getCode()==100000002){
                            // server asks for a fresh login
                            callBack.autoLogin();
                        }else if (pageResultObj.getCode()==-1){
                            callBack.onTokenFail(pageResultObj.getMessage());
                        }else{
                            callBack.onFail(pageResultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised before a reply arrives are printed and then reported
                        // through onFail with a message from AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
