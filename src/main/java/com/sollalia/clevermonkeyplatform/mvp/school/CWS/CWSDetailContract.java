/*
 * Declares the roles for loading one SchoolInfoNew record by id: the presenter takes the id, the
 * model fetches it with a callback, and the view shows the record.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.CWS;

import com.sollalia.clevermonkeyplatform.bean.SchoolInfoNew;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface CWSDetailContract {
    interface IDetailView extends IBaseView {
        void showDetail(SchoolInfoNew detail);
    }

    interface IDetailPresenter {
        void getDetail(String id);
    }

    interface IDetailModel {
        void getDetail(String id, OnHttpCallBack<ResultObj<SchoolInfoNew>> callBack);
    }
}
