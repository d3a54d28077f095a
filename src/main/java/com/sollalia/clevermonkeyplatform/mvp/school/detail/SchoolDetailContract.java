/*
 * Declares the model, presenter and view roles for loading one school's detail. The presenter
 * takes a token and an id, the model reports back through a callback, and the view shows the
 * result.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.detail;

import com.sollalia.clevermonkeyplatform.bean.SchoolDetail;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface SchoolDetailContract {

    interface ISchoolDetailModel {

        void getDetail(String token, long id, OnHttpCallBack<ResultObj<SchoolDetail>> back);

    }

    interface ISchoolDetailPresenter {

        void getDetail(String token, long id);

    }

    interface ISchoolDetailView extends IBaseView {

        void showDetails(SchoolDetail schoolDetail);

    }

}
