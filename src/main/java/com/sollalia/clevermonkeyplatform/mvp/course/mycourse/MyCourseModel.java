/*
 * Loads the user's course list with Retrofit and RxJava and reports each response or stream error
 * as one call on the supplied OnHttpCallBack. Work runs on a new thread and results arrive on the
 * Android main thread, so the callback can touch the UI. The response is checked for success
 * first, then for two specific codes, and any other result becomes a generic failure.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mycourse;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.MyCourse;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyCourseModel implements MyCourseContract.IMyCourseModel {

    @Override
    public void getCourses(OnHttpCallBack<ResultObj<List<MyCourse>>> callBack) {
        // Calls getMyCourseNew, while MyCourseListModel calls getMyCourse; the proxy is rebuilt
        // per call and the model keeps no state.
        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class)
                .getMyCourseNew()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<MyCourse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<MyCourse>> myCourseResultObj) {
                        // Success wins over the code checks; then 100000002 leads to autoLogin, -1
                        // to onTokenFail with the message, and any remaining code to onFail.
                        if (myCourseResultObj.isSuccess()) {
                            callBack.onSuccessful(myCourseResultObj);

                        } else if (myCourseResultObj.getCode() == 100000002) {
                            callBack.autoLogin();

                        } else if (myCourseResultObj.getCode() == -1) {
                            callBack.onTokenFail(myCourseResultObj.getMessage());

                        } else {
                            callBack.onFail(myCourseResultObj.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error bypasses the code checks and is always reported through
                        // onFail with the text from AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
