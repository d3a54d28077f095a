/*
 * Runs one organization lookup by school id through a fresh GetOrgModel and forwards the outcome
 * to the view. The OrgBean goes to showOrg, failures go to showNetError, and the token and
 * re-login codes go to onTokenFail and autoLogin. Each branch calls hideWait after its view call,
 * and no showWait is issued here before the request.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.getOrg;

import com.sollalia.clevermonkeyplatform.bean.OrgBean;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class GetOrgPresenter implements GetOrgContract.IPresenter {

    private GetOrgContract.IModel mModel;
    private GetOrgContract.IView  mView;

    public GetOrgPresenter(GetOrgContract.IView view) {
        mView = view;
    }

    @Override
    public void getOrgId(String schoolId) {
        // mModel is replaced on every call.
        mModel = new GetOrgModel();
        mModel.getOrgId(schoolId, new OnHttpCallBack<ResultObj<OrgBean>>() {
            @Override
            public void onSuccessful(ResultObj<OrgBean> obj) {
                mView.showOrg(obj.getData());
                mView.hideWait();
            }

            @Override
            public void onFail(String msg) {
                mView.showNetError(msg);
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
