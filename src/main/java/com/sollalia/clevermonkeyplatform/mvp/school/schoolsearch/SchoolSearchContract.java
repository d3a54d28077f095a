/*
 * Declares the view, model and presenter roles for school search. The presenter takes one of three
 * parameter types plus a load-more flag and asks the model. The model answers through an
 * OnHttpCallBack wrapping a ResultObj, and the presenter turns that answer into view calls.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.schoolsearch;

import com.sollalia.clevermonkeyplatform.bean.CityParm;
import com.sollalia.clevermonkeyplatform.bean.LocationParm;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfo;
import com.sollalia.clevermonkeyplatform.bean.SchoolInfoBean;
import com.sollalia.clevermonkeyplatform.bean.SchoolNameParm;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface SchoolSearchContract {
    interface ISchoolSearchView extends IBaseView {
        /**
         * Receives the results of the location and name searches; showSchool below receives the
         * city search's different SchoolInfoBean payload.
         */
        void showSchools(SchoolInfo schoolinfolist);
        void showSchool(SchoolInfoBean schollinfobean);
        /**
         * Called with true after any successful search, and with false only when a load-more
         * request fails.
         */
        void loadMoreResult(boolean success);
    }

    interface ISchoolSearchModel {
        void getSchools3(String access_token, LocationParm param, OnHttpCallBack<ResultObj<SchoolInfo>> callBack);
        void getSchools4(String access_token, SchoolNameParm param, OnHttpCallBack<ResultObj<SchoolInfo>> callBack);
        void getSchools5(String access_token, CityParm param, OnHttpCallBack<ResultObj<SchoolInfoBean>> callBack);
    }

    interface ISchoolSearchPresenter{
        void getSchools3(String access_token, LocationParm param, boolean isLoadMore);
        void getSchools4(String access_token, SchoolNameParm param, boolean isLoadMore);
        void getSchools5(String access_token, CityParm param, boolean isLoadMore);
    }
}
