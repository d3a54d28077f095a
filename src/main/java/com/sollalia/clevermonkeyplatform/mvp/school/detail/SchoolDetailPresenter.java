/*
 * Drives one school-detail load. It shows the view's wait indicator, hands the token and id to a
 * fresh SchoolDetailModel, and maps each of the model's four outcomes to the matching view call.
 * Every outcome hides the wait indicator after its view call, so the indicator is cleared
 * whichever way the request ends.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.detail;

import com.sollalia.clevermonkeyplatform.bean.SchoolDetail;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class SchoolDetailPresenter implements SchoolDetailContract.ISchoolDetailPresenter {

    private SchoolDetailContract.ISchoolDetailModel mModel;
    private SchoolDetailContract.ISchoolDetailView  mView;

    public SchoolDetailPresenter(SchoolDetailContract.ISchoolDetailView view) {
        mView = view;
    }

    @Override
    public void getDetail(String token, long id) {
        // A new model is built on every call and replaces whatever mModel held before.
        mModel = new SchoolDetailModel();
        mView.showWait();
        mModel.getDetail(token, id, new OnHttpCallBack<ResultObj<SchoolDetail>>() {
            @Override
            public void onSuccessful(ResultObj<SchoolDetail> obj) {
                mView.showDetails(obj.getData());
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
