/*
 * Fetches one page of topic tags from the platform API and sorts each reply into one of four
 * callback outcomes. The request runs on a new thread and the reply is handled on the Android main
 * thread, so callback code may touch views. A transport error and a server-side failure both end
 * in onFail, so callers see a single failure path.
 */
package com.sollalia.clevermonkeyplatform.mvp.topic;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TopicSearchBean;
import com.sollalia.clevermonkeyplatform.bean.TopicTag;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TopicListModel implements TopicListContract.IModel {
    @Override
    public void get(TopicSearchBean searchBean, final OnHttpCallBack<ResultObj<PageResult<TopicTag>>> callBack) {
        // A service is created from APIService on every call, and the search bean is passed to
        // getTopicLists as given.
        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class)
                .getTopicLists(searchBean)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResult<TopicTag>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<TopicTag>> resultObj) {
                        // 100000002: log in again automatically; -1: token rejected
                        if(resultObj.isSuccess()){
                            callBack.onSuccessful(resultObj);
                        }else if(resultObj.getCode() == 100000002){
                            callBack.autoLogin();
                        }else if(resultObj.getCode() == -1){
                            callBack.onTokenFail(resultObj.getMessage());
                        } else {
                            callBack.onFail(resultObj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any error the stream raises becomes a message from
                        // AllUtils.getHttpError, reported the same way as a server failure.
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
