/*
 * Sends a TeacherCourseSearch to the API service and routes the paged course response to one of
 * four callback outcomes. The request runs on a new background thread, and the callbacks arrive on
 * the Android main thread, so the presenter can update the view directly.
 */
package com.sollalia.clevermonkeyplatform.mvp.teacher.detail;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherCourseSearch;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TeacherDetailModel implements TeacherDetailContract.ITeacherDetailModel{
    @Override
    public void get(TeacherCourseSearch info, OnHttpCallBack<ResultObj<PageResult<TeacherCourseBean>>> callBack) {
        // The search object is passed to getTeacherCourses as is; a new Retrofit service is
        // created for each call.
        RetrofitUtils.newInstence2("https://api.platform.example/").create(APIService.class).getTeacherCourses(info)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResult<TeacherCourseBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<TeacherCourseBean>> obj) {
                        // Only a successful result reaches onSuccessful, with the whole ResultObj,
                        // which leaves the presenter to unwrap the page.
                        if (obj.isSuccess()){
                            callBack.onSuccessful(obj);
                        }else{
                            // Non-success codes: 100000002 triggers autoLogin, -1 triggers
                            // onTokenFail with the message, and anything else triggers onFail with
                            // the message.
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
                        // Errors raised before a response is parsed are printed, converted to text
                        // and reported as an ordinary onFail.
                        String errorStr = AllUtils.getHttpError(e);
                        callBack.onFail(errorStr);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
