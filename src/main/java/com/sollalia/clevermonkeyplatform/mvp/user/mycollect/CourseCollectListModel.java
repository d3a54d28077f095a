/*
 * Fetches one page of collected courses with RxJava and turns the server reply into exactly one
 * OnHttpCallBack call. The request runs on a new thread, and the result is delivered on the
 * Android main thread, so callbacks can touch views directly. Success, the two special status
 * codes and every other failure each go to a different callback method.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.mycollect;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.CourseCollectInfo;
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

public class CourseCollectListModel implements CourseCollectListContract.ICourseCollectModel {
    @Override
    public void getCourses(final OnHttpCallBack<ResultObj<PageResult<CourseCollectInfo>>> callBack, PageParam pageParam) {
        // A fresh APIService is built on every call from the base URL passed in, so nothing is
        // cached between page loads.
        APIService apiService = RetrofitUtils.newInstence2("https://api.service.example/").create(APIService.class);
        // Page number and page size are sent as separate arguments taken from the PageParam, so
        // pageParam must not be null.
        apiService.getCollectCourse(pageParam.getPageNum(), pageParam.getPageSize())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResult<CourseCollectInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<CourseCollectInfo>> result) {
                        // The order of the checks matters: isSuccess wins first, then code
                        // 100000002 triggers autoLogin, then -1 triggers onTokenFail with the
                        // server message. Any other code falls through to onFail.
                        if (result.isSuccess()) {
                            callBack.onSuccessful(result);
                        } else if (result.getCode() == 100000002) {
                            callBack.autoLogin();
                        } else if (result.getCode() == -1) {
                            callBack.onTokenFail(result.getMessage());
                        } else {
                            callBack.onFail(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions from the request itself, rather than server status codes, end
                        // here. The stack trace is printed, and AllUtils.getHttpError turns the
                        // exception into the text passed to onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
