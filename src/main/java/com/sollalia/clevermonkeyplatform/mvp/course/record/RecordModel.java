/*
 * Requests the address of a recording from the API with Retrofit and RxJava and reports the
 * outcome through OnHttpCallBack. The work runs on a new thread, and the callbacks run on the
 * Android main thread. Unlike the ResultObj-based models, success here is decided by the
 * RecordBean's own numeric code.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.record;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.sollalia.clevermonkeyplatform.bean.RecordBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RecordModel implements RecordContract.IRecordModel {
    @Override
    public void getRecordUrl(String courseId, final String recordId, final OnHttpCallBack<RecordBean> httpCallBack) {
        RetrofitUtils.newInstence3("https://api.platform.example/")
                .create(APIService.class)
                .getRecordUrl(recordId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecordBean recordBean) {
                        // Only code 200 counts as success. Any other code, for example 404, goes
                        // to onTokenFail with the localized getRecordFailed string rather than a
                        // message from the response.
                        if (recordBean.getCode()==200)
                            httpCallBack.onSuccessful(recordBean);
                        else {
                            httpCallBack.onTokenFail(MyApplication.getInstance().getString(R.string.getRecordFailed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion errors land here and reach onFail as the text
                        // built by AllUtils.getHttpError.
                        e.printStackTrace();
                        httpCallBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
