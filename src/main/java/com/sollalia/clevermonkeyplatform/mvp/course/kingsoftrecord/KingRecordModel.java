/*
 * Requests the recording list for a record id on a new thread and hands the unwrapped bean to the
 * callback on the Android main thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.kingsoftrecord;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.KingRecordBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class KingRecordModel implements KingRecordContract.IRecordModel {
    @Override
    public void getRecord(String recordId, OnHttpCallBack<KingRecordBean> callBack) {
        RetrofitUtils.newInstence2("https://api.example/")
                .create(APIService.class)
                .getRecords(recordId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<KingRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<KingRecordBean> obj) {
                        // Only isSuccess is checked; on success the payload is unwrapped with
                        // getData, so callers get the bean rather than the ResultObj wrapper.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj.getData());
                        } else {
                            // Every unsuccessful result, whatever its code, goes to onTokenFail
                            // with a fixed message instead of the server's message, so this model
                            // never calls autoLogin or sends a server message to onFail.
                            callBack.onTokenFail("获取录播视频失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
