/*
 * Connects an IHotAreaView to HotAreaModel. getHots starts a fetch, and the anonymous callback
 * maps each model outcome onto the matching view method, followed by hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.hotArea;

import com.sollalia.clevermonkeyplatform.bean.HotAreaNew;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class HotAreaPresenter implements HotAreaContract.IHotAreaPresenter {
    private HotAreaContract.IHotAreaModel mModel;
    private HotAreaContract.IHotAreaView mView;

    public HotAreaPresenter(HotAreaContract.IHotAreaView view) {
        mView = view;
    }

    @Override
    public void getHots(String tea_phone, String token) {
        // A new HotAreaModel replaces the field on every call, and both strings go to it
        // unchanged.
        mModel = new HotAreaModel();
        mModel.getHots(tea_phone, token, new OnHttpCallBack<ResultObj<List<HotAreaNew>>>() {
            @Override
            public void onSuccessful(ResultObj<List<HotAreaNew>> result) {
                mView.showHots(result.getData());
                // hideWait comes after the view update in all four callbacks, so the waiting state
                // ends whichever outcome arrives.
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
