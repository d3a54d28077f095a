/*
 * Loads course filters for a type through a fresh SchoolFilterModel and forwards each outcome to
 * the view. The list goes to showFilters, failures go to showNetError, and the token and re-login
 * codes go to onTokenFail and autoLogin. Each outcome then calls hideWait. This presenter issues
 * no showWait call before the request.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.filter;

import com.sollalia.clevermonkeyplatform.bean.CourseFilter;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

import java.util.List;

public class SchoolFilterPresenter implements SchoolFilterContract.ISchoolFilterPresenter {

    private SchoolFilterContract.ISchoolFilterModel mModel;
    private SchoolFilterContract.ISchoolFilterView  mView;

    public SchoolFilterPresenter(SchoolFilterContract.ISchoolFilterView view) {
        mView = view;
    }

    @Override
    public void getFilterType(String type) {
        // mModel is replaced by a new model on each call.
        mModel = new SchoolFilterModel();
        mModel.getFilterType(type, new OnHttpCallBack<ResultObj<List<CourseFilter>>>() {
            @Override
            public void onSuccessful(ResultObj<List<CourseFilter>> obj) {
                mView.showFilters(obj.getData());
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
