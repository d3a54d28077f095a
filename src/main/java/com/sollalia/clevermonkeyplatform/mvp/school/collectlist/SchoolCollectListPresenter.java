/*
 * Loads the collected schools via SchoolCollectListModel and forwards the result or the failure to
 * the view. Each outcome is followed by hideWait.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.collectlist;

import com.sollalia.clevermonkeyplatform.bean.SchoolCollectInfo;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class SchoolCollectListPresenter implements SchoolCollectListContract.ISchoolCollectPresenter {
    private SchoolCollectListContract.ISchoolCollectModel mModel;
    private SchoolCollectListContract.ISchoolCollectView mView;

    public SchoolCollectListPresenter(SchoolCollectListContract.ISchoolCollectView mView){
        this.mView = mView;
    }
    @Override
    public void getSchools() {
        // A new model is built per request and kept in mModel.
        mModel = new SchoolCollectListModel();
        mModel.getSchools(new OnHttpCallBack<ResultObj<List<SchoolCollectInfo>>>() {
            @Override
            public void onSuccessful(ResultObj<List<SchoolCollectInfo>> obj) {
                // The list is passed to the view as it was decoded from the reply, with no
                // filtering or copying here.
                mView.showSchools(obj.getData());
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
