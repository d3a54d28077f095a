/*
 * Requests one page of an organisation's teachers from the API and sorts each reply into one of
 * four callback outcomes. The request runs on a new thread, and every callback fires on the
 * Android main thread, so callers can touch views directly. Only the organisation id, page number
 * and page size are taken from the search bean.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.teachers;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.PageResult;
import com.sollalia.clevermonkeyplatform.bean.TeacherListBean;
import com.sollalia.clevermonkeyplatform.bean.TeacherSearchBean;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetTeachersModel implements GetTeachersContract.IModel {
    @Override
    public void getTeachers(TeacherSearchBean bean, final OnHttpCallBack<ResultObj<PageResult<TeacherListBean>>> callback) {
        // A fresh service is built on every call with newInstence2 against a fixed base URL. The
        // subscription's Disposable is not stored anywhere.
        RetrofitUtils.newInstence2("https://api.school-app.example/").create(APIService.class)
                .getOrgTeachers(bean.getIdOrg(),bean.getPageNum(),bean.getPageSize())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResult<TeacherListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<TeacherListBean>> obj) {
                        // The checks run in order: success first, then code 100000002 goes to
                        // autoLogin, then -1 goes to onTokenFail with the server message. Any
                        // other code, e.g. 500, falls through to onFail.
                        if (obj.isSuccess()) {
                            callback.onSuccessful(obj);
                        } else if (obj.getCode() == 100000002) {
                            callback.autoLogin();
                        } else if (obj.getCode() == -1) {
                            callback.onTokenFail(obj.getMessage());
                        } else {
                            callback.onFail(obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any error raised by the request stream is reported as onFail with text
                        // built by AllUtils.getHttpError, so the callback sees it the same way as
                        // a rejected reply.
                        callback.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
