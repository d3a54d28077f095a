/*
 * Fetches the collected schools through APIService.getCollectSchool and reports the reply through
 * OnHttpCallBack. The request runs on a new thread and the callback runs on the Android main
 * thread.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.collectlist;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.SchoolCollectInfo;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SchoolCollectListModel implements SchoolCollectListContract.ISchoolCollectModel {
    @Override
    public void getSchools(final OnHttpCallBack<ResultObj<List<SchoolCollectInfo>>> callBack) {
        // Each call builds its own Retrofit instance. No Disposable is kept, so an in-flight
        // request is not cancelled here.
        RetrofitUtils.newInstence()
                .create(APIService.class)
                .getCollectSchool()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<SchoolCollectInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<SchoolCollectInfo>> obj) {
                        // Success is tested before any code. Then 100000002 leads to autoLogin, -1
                        // to onTokenFail, and every other code to onFail with the server message.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else if (obj.getCode() == 100000002) {
                            callBack.autoLogin();
                        } else if (obj.getCode() == -1) {
                            callBack.onTokenFail(obj.getMessage());
                        } else {
                            callBack.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors are turned into an onFail message by
                        // AllUtils.getHttpError, not passed on as exceptions.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
