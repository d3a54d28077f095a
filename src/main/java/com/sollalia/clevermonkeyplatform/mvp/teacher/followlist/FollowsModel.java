/*
 * Fetches the ids of followed teachers and reports the answer through an OnHttpCallBack. It
 * follows the same pattern as the follow model: a Retrofit client built per call, the request on a
 * new thread, and callbacks on the Android main thread. Each answer is then sorted by its success
 * flag and code.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.followlist;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.List;

public class FollowsModel implements FollowsContract.IModel{


    @Override
    public void getFollows(final OnHttpCallBack<ResultObj<List<Long>>> callBack) {
        // This uses newInstence2 rather than newInstence, as the teacher info model also does.
        Retrofit retrofit = RetrofitUtils.newInstence2("https://api.example/");
        APIService apiService = retrofit.create(APIService.class);
        Observable<ResultObj<List<Long>>> stream = apiService.getFollowedTeachersList();
        stream.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<Long>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<Long>> obj) {
                        // The whole ResultObj, list included, is handed on, and the list is not
                        // checked here; an empty or null data field still counts as success when
                        // isSuccess is true.
                        if (obj.isSuccess()) {
                            callBack.onSuccessful(obj);
                        } else if (obj.getCode()==100000002) {
                            callBack.autoLogin();
                        }else if(obj.getCode()==-1){
                            callBack.onTokenFail(obj.getMessage());
                        } else {
                            callBack.onFail(obj.getMessage());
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
