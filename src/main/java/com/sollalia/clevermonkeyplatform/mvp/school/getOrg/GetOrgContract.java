/*
 * Declares the model, presenter and view roles for looking up an organization from a school id
 * string. The view receives the resulting OrgBean.
 */
package com.sollalia.clevermonkeyplatform.mvp.school.getOrg;

import com.sollalia.clevermonkeyplatform.bean.OrgBean;
import com.lanlador.base.http.IBaseView;
import com.lanlador.base.http.OnHttpCallBack;
import com.lanlador.base.http.ResultObj;

public interface GetOrgContract {
    interface IModel {
        void getOrgId(String schoolId, OnHttpCallBack<ResultObj<OrgBean>> back);
    }

    interface IPresenter {
        void getOrgId(String schoolId);
    }

    interface IView extends IBaseView {
        void showOrg(OrgBean orgBean);
    }
}
