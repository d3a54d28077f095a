/*
 * Connects the collect view to SchoolCollectModel. It checks that a token is present, starts the
 * request, and maps each model callback onto a view call. Every model outcome ends with hideWait,
 * after the view has been told the result.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.collect;

import android.text.TextUtils;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.MyApplication;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class SchoolCollectPresenter implements SchoolCollectContract.ISchoolCollectPresenter {
    private SchoolCollectContract.ISchoolCollectView mView;
    private SchoolCollectContract.ISchoolCollectModel mModel;

    public SchoolCollectPresenter(SchoolCollectContract.ISchoolCollectView mView){
        this.mView = mView;
    }

    @Override
    public void collect(String token, final long idSchool) {
        // TextUtils.isEmpty treats both null and "" as missing. In that case the view gets the
        // please_login_first text through onTokenFail and no request is made.
        if (TextUtils.isEmpty(token)){
            mView.onTokenFail(MyApplication.getInstance().getString(R.string.please_login_first));
            return;
        }
        // A fresh model is created per call and stored in mModel, replacing any earlier one.
        mModel = new SchoolCollectModel();
        mModel.collect(idSchool, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                // idSchool is captured by the callback, so the view is updated for the school that
                // was requested, even if other calls run in between.
                mView.updateState(idSchool,true);
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                mView.onTokenFail(message);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }

    @Override
    public void unCollect(String token, final long idSchool) {
        // Same token rule as collect: a null or empty token stops here with the login prompt.
        if (TextUtils.isEmpty(token)){
            mView.onTokenFail(MyApplication.getInstance().getString(R.string.please_login_first));
            return;
        }
        mModel = new SchoolCollectModel();
        mModel.unCollect(idSchool, new OnHttpCallBack<ResultObj>() {
            @Override
            public void onSuccessful(ResultObj obj) {
                // On success the view marks the school as no longer collected by passing false.
                mView.updateState(idSchool,false);
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                mView.showNetError(message);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String message) {
                mView.onTokenFail(message);
                mView.hideWait();
            }

            @Override
            public void autoLogin() {
                mView.autoLogin();
                mView.hideWait();
            }
        });
    }
}
