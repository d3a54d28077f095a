/*
 * Loads a school detail record by id for one view, creating a fresh CWSDetailModel per call and
 * forwarding each outcome to the view before calling hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.CWS;

import com.sollalia.clevermonkeyplatform.bean.SchoolInfoNew;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class CWSDetailPresenter implements CWSDetailContract.IDetailPresenter {
    private CWSDetailContract.IDetailView mView;
    private CWSDetailContract.IDetailModel mModel;

    public CWSDetailPresenter(CWSDetailContract.IDetailView mView) {
        this.mView = mView;
    }

    @Override
    public void getDetail(String id) {
        mModel = new CWSDetailModel();
        mModel.getDetail(id, new OnHttpCallBack<ResultObj<SchoolInfoNew>>() {
            @Override
            public void onSuccessful(ResultObj<SchoolInfoNew> detail) {
                // Only the data part of the result reaches the view; the code and message are
                // dropped on success.
                mView.showDetail(detail.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String error) {
                // Network failures, token failures and auto-login each get their own view method,
                // matching the routing done in the model.
                mView.showNetError(error);
                mView.hideWait();
            }

            @Override
            public void onTokenFail(String error) {
                mView.onTokenFail(error);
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
