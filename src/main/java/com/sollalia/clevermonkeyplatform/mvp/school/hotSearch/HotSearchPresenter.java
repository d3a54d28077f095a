/*
 * Connects an IHotSearchView to HotSearchModel. getHots starts the fetch, and the callback
 * forwards data or errors to the view, then calls hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.hotSearch;

import com.sollalia.clevermonkeyplatform.bean.HotSchool;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class HotSearchPresenter implements HotSearchContract.IHotSearchPresenter {
    private HotSearchContract.IHotSearchModel mModel;
    private HotSearchContract.IHotSearchView mView;

    public HotSearchPresenter(HotSearchContract.IHotSearchView view) {
        mView = view;
    }

    @Override
    public void getHots() {
        // A fresh HotSearchModel is created for each call and stored in mModel.
        mModel = new HotSearchModel();
        mModel.getHots(new OnHttpCallBack<ResultObj<List<HotSchool>>>() {
            @Override
            public void onSuccessful(ResultObj<List<HotSchool>> result) {
                // The data is shown before hideWait, the same order the failure paths use for
                // their own view calls.
                mView.showHots(result.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String error) {
                mView.showNetError(error);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String msg) {
                mView.onTokenFail(msg);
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
