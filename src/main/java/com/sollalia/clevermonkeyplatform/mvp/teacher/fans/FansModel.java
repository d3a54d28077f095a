/*
 * Requests one page of followed students for a PageParam and reports the outcome through one of
 * four callbacks. Work is subscribed on a new thread and observed on the Android main thread, so
 * every callback runs where views may be updated.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.fans;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.FollowBean;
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

public class FansModel implements FansContract.IFollowModel{
    @Override
    public void getFollows(PageParam param, OnHttpCallBack<ResultObj<PageResult<FollowBean>>> callBack) {
        // Each call builds its own Retrofit service and passes the page parameters unchanged to
        // getFollowedStudents.
        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class).getFollowedStudents(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResult<FollowBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<FollowBean>> obj) {
                        // A success flag on the response sends the full ResultObj to onSuccessful;
                        // otherwise the code picks the failure path.
                        if (obj.isSuccess()){
                            callBack.onSuccessful(obj);
                        }else{
                            // For example, a response with code -1 calls onTokenFail with its
                            // message, 100000002 calls autoLogin without one, and 500 would fall
                            // through to onFail.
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
                        // Transport and parsing errors become a text message and share the onFail
                        // path with server failures.
                        String errorStr = AllUtils.getHttpError(e);
                        callBack.onFail(errorStr);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
