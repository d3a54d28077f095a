/*
 * Fetches a page of followed teachers on a new thread and reports on the Android main thread
 * through one OnHttpCallBack method per reply. Status handling follows the collected-courses
 * model: success, code 100000002, code -1, then any other failure.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.myfollow;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.FollowBean;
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

public class MyFollowModel implements MyFollowContract.IFollowModel{

    @Override
    public void getFollows(PageParam pageParam, final OnHttpCallBack<ResultObj<PageResult<FollowBean>>> callBack) {
        // Unlike the collect and user-info models, the client here comes from newInstence() with
        // no base URL argument.
        APIService apiService = RetrofitUtils.newInstence().create(APIService.class);

        // The whole PageParam object is passed to the API call instead of its page number and
        // size.
        apiService.getFollowedTeachers(pageParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj<PageResult<FollowBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj<PageResult<FollowBean>> result) {
                        // Success is checked first. Code 100000002 leads to autoLogin, and -1
                        // leads to onTokenFail. Any other code is reported through onFail with the
                        // server message.
                        if (result.isSuccess()) {
                            callBack.onSuccessful(result);
                        }   else if (result.getCode() == 100000002) {
                            callBack.autoLogin();
                        } else if (result.getCode() == -1) {
                            callBack.onTokenFail(result.getMessage());
                        } else {
                            callBack.onFail(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request exceptions are logged and then converted to text by
                        // AllUtils.getHttpError before onFail is called.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
