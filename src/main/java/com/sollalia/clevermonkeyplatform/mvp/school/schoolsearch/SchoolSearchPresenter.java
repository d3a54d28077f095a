/*
 * Drives the school-search screen. Each search method records its kind and parameters in
 * GlobalField, asks a fresh SchoolSearchModel for results and maps the four callback outcomes onto
 * view calls. Every callback ends with hideWait, so the waiting indicator closes whatever the
 * outcome. Location and name searches render through showSchools, and the city search renders
 * through showSchool.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.schoolsearch;

import com.sollalia.clevermonkeyplatform.base.GlobalField;
import com.sollalia.clevermonkeyplatform.bean.CityParm;
import com.sollalia.clevermonkeyplatform.bean.LocationParm;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfo;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoBean;
import com.sollalia.clevermonkeyplatform.bean.SchoolNameParm;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public class SchoolSearchPresenter implements SchoolSearchContract.ISchoolSearchPresenter {

    /**
     * Held for the presenter's lifetime and called from callbacks that the model delivers on the
     * main thread.
     */
    private SchoolSearchContract.ISchoolSearchView mView;
    /**
     * Replaced by a new SchoolSearchModel at the start of each search call.
     */
    private SchoolSearchContract.ISchoolSearchModel mModel;

    public SchoolSearchPresenter(SchoolSearchContract.ISchoolSearchView mView){
        this.mView = mView;
    }

    /**
     * isLoadMore is final because the anonymous callback reads it later; it changes only the
     * failure path.
     */
    @Override
    public void getSchools3(String access_token, LocationParm param, final boolean isLoadMore){
        mModel = new SchoolSearchModel();
        // The search kind and parameters are stored globally before the request is sent, so they
        // reflect the latest search even if it fails.
        GlobalField.searchByLocation = true;
        GlobalField.param3 = param;
        mModel.getSchools3(access_token, param, new OnHttpCallBack<ResultObj<SchoolInfo>>() {
            @Override
            public void onSuccessful(ResultObj<SchoolInfo> result) {
                // Success always reports loadMoreResult(true), whether or not this was a load-more
                // request, before the wait indicator closes.
                mView.showSchools(result.getData());
                mView.loadMoreResult(true);
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                // Only a load-more failure is reported to the paging logic; a first-page failure
                // shows just the network error.
                if(isLoadMore){
                    mView.loadMoreResult(false);
                }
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
    public void getSchools4(String access_token, SchoolNameParm param, final boolean isLoadMore) {
        // Name search clears the location flag and stores its own parameters in param4.
        GlobalField.searchByLocation = false;
        GlobalField.param4 = param;
        mModel = new SchoolSearchModel();
        mModel.getSchools4(access_token, param, new OnHttpCallBack<ResultObj<SchoolInfo>>() {
            @Override
            public void onSuccessful(ResultObj<SchoolInfo> result) {
                mView.showSchools(result.getData());
                mView.loadMoreResult(true);
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                if(isLoadMore){
                    mView.loadMoreResult(false);
                }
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
    public void getSchools5(String access_token, CityParm param, final boolean isLoadMore) {
        // City search also clears the location flag; its parameters go to param5.
        GlobalField.searchByLocation = false;
        GlobalField.param5 = param;
        mModel = new SchoolSearchModel();
        mModel.getSchools5(access_token, param, new OnHttpCallBack<ResultObj<SchoolInfoBean>>() {
            @Override
            public void onSuccessful(ResultObj<SchoolInfoBean> result) {
                // City results arrive as a single SchoolInfoBean, so they go to showSchool instead
                // of showSchools.
                mView.showSchool(result.getData());
                mView.loadMoreResult(true);
                mView.hideWait();
            }

            @Override
            public void onFail(String message) {
                if(isLoadMore){
                    mView.loadMoreResult(false);
                }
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
