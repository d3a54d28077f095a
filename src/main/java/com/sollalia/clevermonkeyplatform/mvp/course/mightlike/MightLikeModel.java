/*
 * Fetches the suggested-course list with Retrofit and RxJava and turns each response or stream
 * error into one call on the supplied OnHttpCallBack. The request runs on a new thread and the
 * result is delivered on the Android main thread, so callback code can update the UI directly.
 * Responses are checked for success first, then two specific codes, and anything else falls back
 * to a generic failure.
 */
package com.sollalia.clevermonkeyplatform.mvp.course.mightlike;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CourseBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MightLikeModel implements MightLikeContract.IMightLikeModel {

    @Override
    public void getMightLikes(OnHttpCallBack<ResultObj<List<CourseBean>>> callBack) {
        // The service proxy is built from RetrofitUtils on every call and the model has no fields,
        // so each request stands alone.
        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class)
                .mightYouLike()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<List<CourseBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<List<CourseBean>> courseBeanResultObj) {
                        // isSuccess is tested before any code, so a successful response never
                        // reaches the code branches; code 100000002 goes to autoLogin, -1 to
                        // onTokenFail, and any other code to onFail with the server message.
                        if (courseBeanResultObj.isSuccess()) {
                            callBack.onSuccessful(courseBeanResultObj);

                        } else if (courseBeanResultObj.getCode() == 100000002) {
                            callBack.autoLogin();

                        } else if (courseBeanResultObj.getCode() == -1) {
                            callBack.onTokenFail(courseBeanResultObj.getMessage());

                        } else {
                            callBack.onFail(courseBeanResultObj.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the stream skip the code checks and always end in
                        // onFail, with text taken from AllUtils.getHttpError.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
