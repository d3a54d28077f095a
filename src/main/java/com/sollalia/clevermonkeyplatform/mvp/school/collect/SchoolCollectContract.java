/*
 * Defines the model, presenter and view roles for adding a school to, or removing it from, the
 * user's collection. The presenter drives the model, the model answers through OnHttpCallBack, and
 * the view gets the outcome.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.collect;

import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface SchoolCollectContract {
    interface ISchoolCollectModel{
        void collect(long idSchool, OnHttpCallBack<ResultObj> callBack);
        void unCollect(long idSchool, OnHttpCallBack<ResultObj> callBack);
    }

    interface ISchoolCollectPresenter{
        void collect(String token, long idSchool);
        void unCollect(String token, long idSchool);
    }

    interface ISchoolCollectView extends IBaseView{
        /**
         * collect is true after a successful collect and false after a successful unCollect, for
         * the same idSchool that was requested.
         */
        void updateState(long idSchool,boolean collect);
    }
}
