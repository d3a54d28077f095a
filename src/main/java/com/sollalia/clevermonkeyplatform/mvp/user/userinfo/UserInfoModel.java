/*
 * Requests the user's profile on a new thread and reports on the Android main thread through one
 * OnHttpCallBack method per reply. Status handling follows the other user models: success, code
 * 100000002, code -1, then any other failure.
 */
package com.sollalia.clevermonkeyplatform.mvp.user.userinfo;

import com.sollalia.clevermonkeyplatform.base.APIService;
import com.sollalia.clevermonkeyplatform.bean.UserInfo;
import com.sollalia.clevermonkeyplatform.utils.RetrofitUtils;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;
import com.lanlador.base.utils.AllUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserInfoModel implements UserInfoContract.IUserInfoModel {

    @Override
    public void getUserInfo(final OnHttpCallBack<ResultObj<UserInfo>> callBack) {
        // A new APIService is created for each call from the explicit base URL.
        APIService apiService = RetrofitUtils.newInstence2("https://api.service.example/").create(APIService.class);
        apiService.getUserInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultObj>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultObj result) {
                        // Success takes priority. After it, 100000002 triggers autoLogin, -1
                        // triggers onTokenFail, and everything else goes to onFail.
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
                        // Exceptions are printed and then turned into an error string by
                        // AllUtils.getHttpError for onFail.
                        e.printStackTrace();
                        callBack.onFail(AllUtils.getHttpError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
